package unnamed;

/** Result of applying customization options: called once with success or with the error (may be null). */
public interface SaveCallback {
    void onSuccess();

    void onError(Throwable throwable);
}
