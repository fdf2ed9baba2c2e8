package unnamed;

import android.content.Context;

/** Saves the icon mask choice ("theme_icon_mask"). */
public class IconMaskManager extends OptionManager {
    private static IconMaskManager instance;

    private IconMaskManager(Context context) {
        super(context, "theme_icon_mask");
    }

    public static synchronized IconMaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new IconMaskManager(context);
        }
        return instance;
    }
}
