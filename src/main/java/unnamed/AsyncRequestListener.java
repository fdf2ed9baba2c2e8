package unnamed;

/** Receives the outcome of an asynchronous web request. */
public interface AsyncRequestListener {
    /**
     * Called in place of asyncRequestSuccess when the request fails.
     */
    void asyncRequestError(Exception exception);

    void asyncRequestSuccess(String result, int requestCode);
}
