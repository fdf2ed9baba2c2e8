package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** Screen size and fitting a picture to it. */
public final class DisplayUtils {
    /** The full display size in pixels, system bars included. */
    public static PointF getScreenSize(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        // The real metrics include the system bars.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return new PointF(metrics.widthPixels, metrics.heightPixels);
    }

    /** Scales the bitmap to cover the screen and crops the middle to the screen's size. */
    public static Bitmap scaleToScreen(Bitmap bitmap, PointF screen) {
        int width = (int) screen.x;
        int height = (int) screen.y;
        // If the screen size is not known, the bitmap is returned unchanged.
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        // The larger ratio makes both sides cover the screen. Example: a 1080x2400 screen and a
        // 1000x1000 bitmap give max(1.08, 2.4) = 2.4, so 2400x2400, cropped from x 660, y 0.
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // max keeps rounding from landing one pixel below the screen size, which would push the
        // crop past the bitmap's edge.
        int scaledWidth = Math.max(width, Math.round(bitmap.getWidth() * scale));
        int scaledHeight = Math.max(height, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        return Bitmap.createBitmap(scaled, (scaledWidth - width) / 2, (scaledHeight - height) / 2, width, height);
    }
}
