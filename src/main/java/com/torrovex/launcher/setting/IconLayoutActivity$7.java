package com.torrovex.launcher.setting;

import android.view.View;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;
import com.welrovan.oreo.R;

final class IconLayoutActivity$7 implements View.OnClickListener {
    final IconLayoutActivity owner;
    final String key;

    public IconLayoutActivity$7(IconLayoutActivity iconLayoutActivity, String str) {
        this.owner = iconLayoutActivity;
        this.key = str;
    }

    public final void onClick(View view) {
        int defaultValue = IconLayoutActivity.DEFAULT_VALUE;
        ColorPickerPreference colorPickerPreference = new ColorPickerPreference(this.owner);
        colorPickerPreference.setKey("ui_dock_background_color");
        colorPickerPreference.alphaSliderEnabled = true;
        colorPickerPreference.hexValueEnabled = true;
        // The picker opens at the stored label colour, or at the hotseat background colour when
        // none is stored. That may differ from the fallback used in onCreate.
        colorPickerPreference.setInitialColor(SettingsProvider.getInt(this.owner, R.color.hotseat_bg, this.key));
        colorPickerPreference.showPickerDialog();
        colorPickerPreference.setOnPreferenceChangeListener(new IconLayoutActivity$8(this.owner, this.key));
    }
}
