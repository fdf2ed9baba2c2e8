/*
 * Opens the app-private "wallpaper" shared preferences once, at construction, and exposes them as
 * prefs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The picker's wallpaper preferences ("wallpaper" shared preferences). */
public class WallpaperPreferences {
    public final SharedPreferences prefs;

    public WallpaperPreferences(Context context) {
        this.prefs = context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
    }
}
