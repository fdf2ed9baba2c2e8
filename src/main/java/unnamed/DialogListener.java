/*
 * Handles a button in the eye protection dialogs by opening the system screen for this app's
 * draw-over-other-apps permission.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.welrovan.sidebar.EyeProtectionActivity;

/** Button handler of the eye protection dialogs; kind 1 opens the draw-over-apps permission screen. */
public final class DialogListener implements DialogInterface.OnClickListener {
    private final int kind;
    private final EyeProtectionActivity activity;

    public DialogListener(int kind, EyeProtectionActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The switch has only a default branch, so every kind opens the permission screen.
        switch (this.kind) {
            default: {
                // The "package:" uri makes the settings screen open on this app's entry instead of
                // the full list.
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + this.activity.getPackageName()));
                // If no activity can handle the intent, the exception is caught and the click does
                // nothing.
                try {
                    this.activity.startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
    }
}
