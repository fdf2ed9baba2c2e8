package unnamed;

import android.app.WallpaperManager;

import java.util.ArrayList;

/** The blur drawables drawn over the wallpaper and the wallpaper manager they follow. */
public class WallpaperHolder {
    /**
     * Created empty along with the holder and never replaced.
     */
    public final ArrayList items = new ArrayList();
    public WallpaperManager wallpaperManager;
}
