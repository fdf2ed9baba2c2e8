package com.torrovex.launcher.setting;

import android.widget.SeekBar;

import java.util.Locale;

import unnamed.SettingsManager;
import unnamed.AppStatsTracker;

/**
 * Handles the two shape seek bars only when the thumb is released. Mode 0 is the corner radius and
 * any other mode is the stroke width. Dragging alone changes nothing.
 */
final class IconLayoutActivity$10 implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    final IconLayoutActivity owner;

    private final void onProgressChanged$com$oreo$launcher$setting$IconLayoutActivity$10(SeekBar seekBar, int i, boolean z) {
    }

    private final void onProgressChanged$com$oreo$launcher$setting$IconLayoutActivity$12(SeekBar seekBar, int i, boolean z) {
    }

    private final void onStartTrackingTouch$com$oreo$launcher$setting$IconLayoutActivity$10(SeekBar seekBar) {
    }

    private final void onStartTrackingTouch$com$oreo$launcher$setting$IconLayoutActivity$12(SeekBar seekBar) {
    }

    public IconLayoutActivity$10(IconLayoutActivity iconLayoutActivity, int i) {
        this.mode = i;
        this.owner = iconLayoutActivity;
    }

    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        int i2 = this.mode;
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.mode;
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                int progress = seekBar.getProgress();
                IconLayoutActivity.getBinding(this.owner).iconLayoutMain.roundSize.setText(progress + " %");
                // Maps progress 0..100 to a corner radius of 0..50 on a 100×100 box. For example,
                // 40% gives a radius of 20 and straight edges from 20 to 80.
                float f = (((float) progress) / 100.0f) * 50.0f;
                StringBuilder stringBuilder = new StringBuilder();
                Float valueOf = Float.valueOf(f);
                Float valueOf2 = Float.valueOf(100.0f - f);
                // Path data needs '.' as decimal separator whatever the device locale
                stringBuilder.append(String.format(Locale.US, "M%.1f,0 H%.1f A%.1f,%.1f 0 0 1 100,%.1f V%.1f A%.1f,%.1f 0 0 1 %.1f,100 H%.1f A%.1f,%.1f 0 0 1 0,%.1f V%.1f A%.1f,%.1f 0 0 1 %.1f,0 Z", new Object[]{valueOf, valueOf2, f, f, valueOf, valueOf2, f, f, valueOf2, f, f, f, valueOf2, f, f, f, f}));
                String stringBuilder2 = stringBuilder.toString();
                // Adjusting the radius always switches the shape to the custom path.
                AppStatsTracker.setIconShape(this.owner, "customize");
                SettingsManager.getInstance(this.owner).putString(SettingsManager.getPrefsName(this.owner), "icon_custom_path", stringBuilder2);
                IconLayoutActivity.refreshIconPreview(this.owner);
                return;
            default:
                IconLayoutActivity.getBinding(this.owner).iconLayoutMain.strokeSize.setText(seekBar.getProgress() + "%");
                // Stored as a fraction: 150% is saved as 1.5.
                SettingsManager.getInstance(this.owner).putFloat(SettingsManager.getPrefsName(this.owner), "icon_stroke_width", ((float) seekBar.getProgress()) * 0.01f);
                IconLayoutActivity.refreshIconPreview(this.owner);
                return;
        }
    }
}
