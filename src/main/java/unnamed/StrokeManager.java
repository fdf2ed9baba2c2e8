/*
 * A lazy, synchronized singleton OptionManager bound to the "theme_icon_stroke" key. The first
 * caller's context builds it, and contexts passed later are ignored.
 */
package unnamed;

import android.content.Context;

/** Saves the icon stroke choice ("theme_icon_stroke"). */
public class StrokeManager extends OptionManager {
    private static StrokeManager instance;

    private StrokeManager(Context context) {
        super(context, "theme_icon_stroke");
    }

    public static synchronized StrokeManager getInstance(Context context) {
        if (instance == null) {
            instance = new StrokeManager(context);
        }
        return instance;
    }
}
