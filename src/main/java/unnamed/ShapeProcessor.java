package unnamed;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Puts icons into the chosen icon shape, and remembers which icons are shaped already. */
public class ShapeProcessor {
    /**
     * The keys are weak, so an entry disappears once its shaped bitmap is no longer referenced
     * elsewhere.
     */
    public static final Map<Bitmap, Boolean> processedIcons = new WeakHashMap<>();
    public static final Set<String> excludedPackages = new HashSet<>();
    /** A custom shape outline (a Path in a 100x100 box), or null for the rounded-square shapes. */
    public static Object shapeMask;

    /** Works out how an icon sits in its shape: full size, no offset. */
    public static void measure(Bitmap icon, ShapeParams[] params) {
        params[0] = new ShapeParams(1.0f, 0.0f, 0.0f, ShapeStyle.current, 0.0f);
    }

    public Bitmap applyShape(Bitmap icon, ShapeStyle style, WallpaperUtils options, int flags) {
        // A bitmap this class produced is returned unchanged, so it is never clipped twice.
        if (processedIcons.containsKey(icon)) {
            return icon;
        }
        ShapeParams[] params = new ShapeParams[1];
        measure(icon, params);
        params[0].flags = flags;
        // Mode 0 always clips. Only -1 skips the clip.
        Bitmap shaped = ShapeDrawer.drawShape(style, icon, shapeMask, params[0], 0, options);
        if (shaped != null) {
            processedIcons.put(shaped, Boolean.TRUE);
        }
        return shaped;
    }
}
