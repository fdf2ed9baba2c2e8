/*
 * Callback that reports either completion with no value or failure with a throwable.
 */
package unnamed;

public interface ResultCallback2 {
    void onError(Throwable th);

    void onSuccess();
}
