package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * A wallpaper shown in the picker: its picture and the size of it. get gives the preview of the
 * current wallpaper, which update keeps in step with a newly set one.
 */
public class WallpaperPreview {
    private static WallpaperPreview sCurrent;
    public Bitmap bitmap;

    /**
     * Synchronized so that racing first calls still create one shared instance.
     */
    public static synchronized WallpaperPreview get(Context context) {
        if (sCurrent == null) {
            sCurrent = new WallpaperPreview();
        }
        return sCurrent;
    }

    public void update(Bitmap wallpaper) {
        this.bitmap = wallpaper;
    }

    public Point getSize() {
        // The size is zero by zero until a bitmap is set.
        return bitmap == null ? new Point(0, 0) : new Point(bitmap.getWidth(), bitmap.getHeight());
    }
}
