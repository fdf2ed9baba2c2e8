package unnamed;

/** Receives the result codes of the profile installer. */
public interface DiagnosticsCallback {
    /**
     * data is untyped, so receivers cast it themselves.
     */
    void onResultReceived(int code, Object data);
}
