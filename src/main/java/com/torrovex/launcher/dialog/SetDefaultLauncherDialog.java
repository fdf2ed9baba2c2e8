package com.torrovex.launcher.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/** Dialog asking the user to make this launcher the default home app. */
public class SetDefaultLauncherDialog extends Dialog {

    public SetDefaultLauncherDialog(Context context) {
        super(context);
    }

    /** The confirm button: opens the system's default home app setting and closes the dialog. */
    public static void onButtonClick(SetDefaultLauncherDialog dialog) {
        Intent intent = new Intent(Settings.ACTION_HOME_SETTINGS);
        // NEW_TASK lets startActivity work even when the dialog's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A device without a home settings screen throws here; the error is ignored so that the
        // dialog still closes.
        try {
            dialog.getContext().startActivity(intent);
        } catch (Exception ignored) {
        }
        dialog.dismiss();
    }

    /** The cancel button: closes the dialog. */
    public static void handleClick(SetDefaultLauncherDialog dialog) {
        dialog.dismiss();
    }
}
