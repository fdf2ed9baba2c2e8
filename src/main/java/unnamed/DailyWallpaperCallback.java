package unnamed;

/** Holds the daily wallpaper screen that a finished refresh reports to. */
public class DailyWallpaperCallback {
    /**
     * Untyped, so nothing here checks what the delegate holds.
     */
    public final Object delegate;

    public DailyWallpaperCallback(Object delegate) {
        this.delegate = delegate;
    }
}
