package unnamed;

/**
 * Receives the icon pack options requested from the server: they are passed to the callback on
 * the main thread; a failure falls back to the built-in options.
 */
public final class IconOptionsResponseHandler {
    private final IconPackManager manager;
    private final IconOptionsCallback callback;

    public IconOptionsResponseHandler(IconPackManager manager, IconOptionsCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    public void onOptions(java.util.ArrayList options) {
        // Delivered on the main thread through the manager's handler.
        manager.mainHandler.post(new DispatchRunnable2(10, callback, options));
    }

    public void onFailure(Throwable error) {
        // The error is not passed on; the built-in options are loaded instead.
        manager.loadDefaultOptions(callback);
    }
}
