package unnamed;

import android.content.Context;

import com.welrovan.oreo.R;

/** Picks the alert dialog theme for a screen. */
public final class DialogThemes {

    public static int resolveTheme(Context context) {
        // The same theme for every context; the argument is not read.
        return R.style.Theme_MaterialComponents_DayNight_Dialog_Alert;
    }
}
