/*
 * Wraps a LauncherActivityInfo and forwards label, application info, component name and icon
 * requests to it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

/** A launchable activity of an installed app, as the launcher-apps service lists it. */
public final class AppEntry {
    public final LauncherActivityInfo info;

    public AppEntry(LauncherActivityInfo info) {
        this.info = info;
    }

    public CharSequence getLabel() {
        return info.getLabel();
    }

    public ApplicationInfo getApplicationInfo() {
        return info.getApplicationInfo();
    }

    public ComponentName getComponentName() {
        return info.getComponentName();
    }

    /**
     * The context argument is unused; the icon comes from the wrapped info at the given density,
     * so a densityDpi of 480 asks for an xxhdpi icon.
     */
    public Drawable getIcon(Context context, int densityDpi) {
        return info.getIcon(densityDpi);
    }
}
