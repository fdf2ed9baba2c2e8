/*
 * Puts a picture on the system wallpaper, whole or with a centred visible area for the home or
 * lock screen, and can scale it to cover the display first; wallpaper manager failures are printed
 * and swallowed, so callers never see them.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.view.WindowManager;

/** Sets a picture as the wallpaper, scaled to cover the screen. */
public final class WallpaperHelper {
    private WallpaperHelper() {
    }

    public static PointF getScreenSize(WindowManager windowManager) {
        Point size = new Point();
        // getRealSize measures the whole display, system bars included, so covering and centring
        // use the full screen.
        windowManager.getDefaultDisplay().getRealSize(size);
        return new PointF(size.x, size.y);
    }

    /** Scales the picture so that it covers the screen, keeping its proportions. */
    public static Bitmap scaleToScreen(Bitmap bitmap, PointF screenSize) {
        // The larger ratio makes both sides reach the screen: a 540x960 picture on a 1080x2400
        // screen gets max(2, 2.5) = 2.5 and becomes 1350x2400, with the extra width left over.
        float scale = Math.max(screenSize.x / bitmap.getWidth(), screenSize.y / bitmap.getHeight());
        // Rounding a very small picture could give 0, which createScaledBitmap rejects, so at
        // least 1 pixel is kept.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static void applyWallpaper(Context context, Bitmap bitmap, PointF screenSize) {
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sets the picture for the given wallpaper (1 system, 2 lock screen), centred on the screen. */
    public static void applyWallpaperWithFlags(Context context, Bitmap bitmap, PointF screenSize, int which) {
        // Centres the screen inside the picture: a 1200x2000 picture on a 1080x1920 screen gives
        // left 60 and top 40, so the visible rect runs from 60,40 to 1140,1960; a picture smaller
        // than the screen clamps to 0 and to its own edges.
        int left = Math.max(0, Math.round((bitmap.getWidth() - screenSize.x) / 2));
        int top = Math.max(0, Math.round((bitmap.getHeight() - screenSize.y) / 2));
        Rect visible = new Rect(left, top, Math.min(bitmap.getWidth(), left + Math.round(screenSize.x)), Math.min(bitmap.getHeight(), top + Math.round(screenSize.y)));
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap, visible, true, which);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveWallpaperPath(Context context, String path, PointF screenSize) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("theme_wallpaper_path", path).apply();
    }

    /** Tells the launcher that the wallpaper changed. */
    public static void onWallpaperApplied(Context context) {
        context.sendBroadcast(new android.content.Intent("com.welrovan.oreo.WALLPAPER_APPLIED").setPackage(context.getPackageName()));
    }
}
