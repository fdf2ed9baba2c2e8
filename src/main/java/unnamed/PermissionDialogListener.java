/*
 * A dialog click handler that sets a shared flag, then tries to open MIUI's per-app permission
 * editor for the activity's package.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.welrovan.sidebar.EyeProtectionActivity;

/** "Got it" on the Xiaomi pop-up permission dialog: marks it clicked and opens MIUI's permission editor. */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    private final EyeProtectionActivity activity;
    /**
     * A one-element array, so the creator of the listener sees the flag set here after the click.
     */
    private final boolean[] clicked;

    public PermissionDialogListener(EyeProtectionActivity activity, boolean[] clicked) {
        this.activity = activity;
        this.clicked = clicked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.clicked[0] = true;
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", this.activity.getPackageName());
        // Where no activity handles that intent, the exception is swallowed and only the flag
        // remains set.
        try {
            this.activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
