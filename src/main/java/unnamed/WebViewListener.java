package unnamed;

/** Told how setting up a web view went. */
public interface WebViewListener {
    void onWebViewError(Throwable th);

    /**
     * The result is untyped, so implementers must cast it.
     */
    void onWebViewInitialized(Object result);
}
