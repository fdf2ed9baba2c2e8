package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;

/** Holds the wallpaper bitmap that blurred backgrounds draw, with a fallback while none is loaded. */
public final class BlurWallpaperProvider {
    public final Context context;
    public final WallpaperManager wallpaperManager;
    /**
     * Null until a wallpaper is loaded; fallbackWallpaper serves meanwhile.
     */
    public Bitmap wallpaper;
    public Bitmap fallbackWallpaper;

    public BlurWallpaperProvider(Context context) {
        this.context = context;
        // Taken once at construction and kept for the provider's life.
        this.wallpaperManager = WallpaperManager.getInstance(context);
    }
}
