/*
 * A dialog button listener that sends the user to the system overlay-permission screen. The
 * activity it holds supplies the package name. The stored kind is not read by onClick.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system screen where the user grants this app the draw-over-other-apps permission. */
public final class OverlaySettingsLauncher implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public OverlaySettingsLauncher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The "package:" URI with this app's name opens that app's own permission page, not the
        // list of all apps.
        activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName())));
    }
}
