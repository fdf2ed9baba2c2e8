package com.torrovex.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.torrovex.launcher.compat.LauncherActivityInfoCompat;

import java.util.Locale;

/**
 * Loads app icons, and names the system state (locale and platform version) they were drawn under,
 * so that cached icons are drawn again when it changes. A build may name a subclass in
 * R.string.icon_provider_class.
 */
public class IconProvider {
    private String mSystemState;

    public IconProvider(Context context) {
        // The state is computed once here; after a locale change, updateSystemStateString must be
        // called.
        updateSystemStateString();
    }

    public void updateSystemStateString() {
        // The locale, a comma, then the SDK level. A change in either gives a new string, so icons
        // cached under the old one are drawn again.
        mSystemState = Locale.getDefault().toString() + "," + Build.VERSION.SDK_INT;
    }

    /** The system state the icons of the package are drawn under. */
    public String getIconSystemState(String packageName) {
        // Every package gets the same state in this class; a subclass may vary it per package.
        return mSystemState;
    }

    public Drawable getIcon(LauncherActivityInfoCompat info, int iconDpi) {
        return info.getIcon(iconDpi);
    }
}
