package unnamed;

import android.content.Context;

/** Applies a chosen live wallpaper through {@link WallpaperApplyTask}: holds the context it needs. */
public final class WallpaperApplyHelper {
    /**
     * Stored exactly as given; it is not converted to the application context here.
     */
    public final Context context;

    public WallpaperApplyHelper(Context context) {
        this.context = context;
    }
}
