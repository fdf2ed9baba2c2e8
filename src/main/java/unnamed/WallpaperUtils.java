package unnamed;

import android.graphics.Paint;

/** The paint that shaped icons are drawn with, made from Paint flags (19: anti-alias, bitmap filter, linear text). */
public class WallpaperUtils extends Paint {

    public WallpaperUtils(int flags) {
        // The flags go straight to Paint; none are added or removed here.
        super(flags);
    }
}
