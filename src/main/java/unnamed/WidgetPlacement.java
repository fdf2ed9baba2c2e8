package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.Log;

import java.io.IOException;
import java.util.WeakHashMap;

/**
 * Collects what the welcome guide places on the home screen for an activity (a bitmap sized to
 * the screen and its label) and applies it on commit: the bitmap becomes the wallpaper.
 */
public final class WidgetPlacement {
    /**
     * Weak keys let a destroyed activity's entry go. WeakHashMap is unsynchronized, so all calls
     * need to come from one thread.
     */
    private static final WeakHashMap<Activity, Placement> PENDING = new WeakHashMap<>();

    private WidgetPlacement() {
    }

    /**
     * The entry is created on first use, so the add calls may come in any order.
     */
    private static Placement placement(Activity activity) {
        Placement placement = PENDING.get(activity);
        if (placement == null) {
            placement = new Placement();
            PENDING.put(activity, placement);
        }
        return placement;
    }

    public static void addBitmap(Activity activity, Bitmap bitmap, PointF size) {
        Placement placement = placement(activity);
        // A later bitmap replaces an earlier one; only the last is applied.
        placement.bitmap = bitmap;
        placement.size = size;
    }

    public static void addText(Activity activity, String label, PointF size) {
        placement(activity).label = label;
    }

    public static void commit(Activity activity) {
        // The entry is removed before applying, so a placement is applied at most once, even if
        // applying fails.
        Placement placement = PENDING.remove(activity);
        // A placement with only a label, or with nothing, leaves the wallpaper alone.
        if (placement == null || placement.bitmap == null) {
            return;
        }
        try {
            WallpaperManager.getInstance(activity).setBitmap(placement.bitmap);
        } catch (IOException e) {
            // A failure is only logged, and the caller is not told.
            Log.w("WidgetPlacement", "setting the wallpaper failed", e);
        }
    }

    private static final class Placement {
        Bitmap bitmap;
        PointF size;
        String label;
    }
}
