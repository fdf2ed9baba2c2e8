/*
 * Callback contract that reports either a failure exception or a success result.
 */
package unnamed;

public interface ResultCallback3 {
    void onFailure(Exception exc);

    void onSuccess(Object obj);
}
