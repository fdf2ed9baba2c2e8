package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The video wallpaper's saved video (path and name) and the navigation bar height. */
public final class Assertions {
    private static SharedPreferences prefs(Context context) {
        // Every key lives in one private preferences file named video_wallpaper.
        return context.getSharedPreferences("video_wallpaper", Context.MODE_PRIVATE);
    }

    public static void saveVideoPath(Context context, String path) {
        // apply writes to disk later, but readers in this process see the new value at once.
        prefs(context).edit().putString("video_path", path).apply();
    }

    public static void saveVideoName(Context context, String name) {
        prefs(context).edit().putString("video_name", name).apply();
    }

    /** The video the wallpaper plays, or null before one is set. */
    public static String getVideoPath(Context context) {
        return prefs(context).getString("video_path", null);
    }

    /** The system's navigation bar height in pixels, 0 when the system does not say. */
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, hence the 0 fallback.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
