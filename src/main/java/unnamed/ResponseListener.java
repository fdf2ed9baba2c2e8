package unnamed;

/** Receives the body of an HTTP response, or the failure. */
public interface ResponseListener {
    /**
     * The whole body arrives as one String, not as a stream.
     */
    void onResponse(String body);

    void onFailure(Exception e);
}
