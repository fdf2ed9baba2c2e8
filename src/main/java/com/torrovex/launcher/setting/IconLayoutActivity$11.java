package com.torrovex.launcher.setting;

import android.view.View;

import com.extra.preferencelib.preferences.colorpicker.ColorPickerPreference;

final class IconLayoutActivity$11 implements View.OnClickListener {
    final IconLayoutActivity owner;

    public IconLayoutActivity$11(IconLayoutActivity iconLayoutActivity) {
        this.owner = iconLayoutActivity;
    }

    /**
     * Opens a colour picker with alpha for the icon stroke. The preference key set here is not
     * what gets written; the change listener saves to "icon_stroke_color" instead.
     */
    public final void onClick(View view) {
        ColorPickerPreference colorPickerPreference = new ColorPickerPreference(this.owner);
        colorPickerPreference.setKey("ui_dock_background_color");
        colorPickerPreference.alphaSliderEnabled = true;
        colorPickerPreference.hexValueEnabled = true;
        colorPickerPreference.setInitialColor(IconLayoutActivity.getStrokeColor(this.owner));
        colorPickerPreference.showPickerDialog();
        colorPickerPreference.setOnPreferenceChangeListener(new IconLayoutActivity$11$1(this));
    }
}
