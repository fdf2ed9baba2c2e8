package unnamed;

import android.content.Context;

/** How many icon colours can be selected together. */
public final class IconLimits {
    /** The limit when none is set. */
    private static final int DEFAULT_LIMIT = 3;

    private IconLimits() {
    }

    public static int getLimit(Context context) {
        // Read from icon_pack_prefs under icon_color_limit; 3 when no value is set.
        return SettingsManager.getInstance(context).getInt(DEFAULT_LIMIT, "icon_pack_prefs", "icon_color_limit");
    }
}
