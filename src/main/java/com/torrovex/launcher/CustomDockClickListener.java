/*
 * Dialog list handler that saves the chosen app as a custom dock target. The clicked index picks
 * an AppInfo from the list, and that app's flattened component name is stored in the default
 * shared preferences under a key ending in the given string.
 */
package com.torrovex.launcher;

import android.content.DialogInterface;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import com.welrovan.theme.ThemeSettings;

final class CustomDockClickListener implements DialogInterface.OnClickListener {
    final ArrayList appInfos;
    final Launcher owner;
    final String uri;

    public CustomDockClickListener(Launcher launcher, ArrayList arrayList, String str) {
        this.owner = launcher;
        this.appInfos = arrayList;
        this.uri = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Relies on the dialog's item positions matching the order of appInfos; an index past the
        // end of the list throws.
        String flattenToString = ((AppInfo) this.appInfos.get(i)).componentName.flattenToString();
        int stableFlag = ThemeSettings.stableFlag;
        // The key is the fixed prefix plus uri, so a uri of "0" gives "custom_dock_cn_key_0";
        // commit writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(this.owner).edit().putString("custom_dock_cn_key_".concat(this.uri), flattenToString).commit();
    }
}
