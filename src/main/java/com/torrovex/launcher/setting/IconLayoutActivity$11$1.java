package com.torrovex.launcher.setting;

import android.preference.Preference;

import unnamed.SettingsManager;

final class IconLayoutActivity$11$1 implements Preference.OnPreferenceChangeListener {
    final IconLayoutActivity$11 owner;

    public IconLayoutActivity$11$1(IconLayoutActivity$11 iconLayoutActivity$11) {
        this.owner = iconLayoutActivity$11;
    }

    /**
     * Runs when a stroke colour is picked. It updates the swatch and the field, saves the colour,
     * and then renders the preview again.
     */
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        int intValue = ((Integer) obj).intValue();
        IconLayoutActivity activity = this.owner.owner;
        IconLayoutActivity.getBinding(activity).iconLayoutMain.strokeColor.setColor(intValue);
        IconLayoutActivity.setStrokeColor(activity, intValue);
        SettingsManager.getInstance(activity).putInt(IconLayoutActivity.getStrokeColor(activity), SettingsManager.getPrefsName(activity), "icon_stroke_color");
        IconLayoutActivity.refreshIconPreview(activity);
        return true;
    }
}
