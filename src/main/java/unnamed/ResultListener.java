/*
 * Callback that receives a ResultPayload through its single method, onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultPayload result);
}
