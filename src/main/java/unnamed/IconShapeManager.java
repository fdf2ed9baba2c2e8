/*
 * Keeps one lazily built manager per process and hands the OptionManager base the preference key
 * for the icon shape. The first caller's context is the one passed to the base.
 */
package unnamed;

import android.content.Context;

/** Saves the icon shape choice ("theme_icon_shape"). */
public class IconShapeManager extends OptionManager {
    private static IconShapeManager instance;

    private IconShapeManager(Context context) {
        super(context, "theme_icon_shape");
    }

    public static synchronized IconShapeManager getInstance(Context context) {
        if (instance == null) {
            instance = new IconShapeManager(context);
        }
        return instance;
    }
}
