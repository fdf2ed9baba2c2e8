package unnamed;

import android.content.Context;

/** The theme of the settings dialogs: 0 takes the activity's alert dialog theme. */
public final class DialogThemeHelper {

    public static int getDialogTheme(Context context) {
        // Always 0, so every caller gets the activity's alert dialog theme.
        return 0;
    }
}
