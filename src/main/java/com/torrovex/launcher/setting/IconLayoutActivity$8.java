package com.torrovex.launcher.setting;

import android.preference.Preference;
import android.text.TextUtils;

import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.data.UserFonts;

import java.util.ArrayList;

import unnamed.DockShapeItem;

final class IconLayoutActivity$8 implements Preference.OnPreferenceChangeListener {
    final IconLayoutActivity owner;
    final String key;

    public IconLayoutActivity$8(IconLayoutActivity iconLayoutActivity, String str) {
        this.owner = iconLayoutActivity;
        this.key = str;
    }

    public final boolean onPreferenceChange(Preference preference, Object obj) {
        int intValue = ((Integer) obj).intValue();
        ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
        // Saves the picked label colour, updates the swatch, and recolours every preview icon.
        UserFonts.putInt(this.owner, intValue, this.key);
        IconLayoutActivity.getLabelColorSwatch(this.owner).setColor(intValue);
        // Choosing a desktop label colour by hand turns off automatic colouring from the
        // wallpaper.
        if (TextUtils.equals(this.key, "ui_desktop_text_color_dark")) {
            UserFonts.putBoolean(this.owner, "pref_theme_desktop_auto_fit_wallpaper", false);
        }
        for (BubbleTextView textColor : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
            textColor.setTextColor(intValue);
        }
        return true;
    }
}
