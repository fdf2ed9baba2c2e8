package com.torrovex.launcher.setting;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torrovex.launcher.BubbleTextView;

import java.util.ArrayList;

import unnamed.DockShapeItem;
import unnamed.SettingsManager;

final class IconLayoutActivity$2 implements SeekBar.OnSeekBarChangeListener {
    final IconLayoutActivity owner;
    final String key;

    public IconLayoutActivity$2(IconLayoutActivity iconLayoutActivity, String str) {
        this.owner = iconLayoutActivity;
        this.key = str;
    }

    /**
     * Saves the scale and applies it on every change while dragging. Progress 20 gives percent 100
     * and a scale of 1.0.
     */
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        TextView iconSizeTextView = IconLayoutActivity.getIconSizeTextView(this.owner);
        int percent = i + 80;
        iconSizeTextView.setText(percent + " %");
        float f = (float) (percent * 0.01);
        Context context = IconLayoutActivity.getAppContext(this.owner);
        ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
        SettingsManager.getInstance(context).putFloat(SettingsManager.getPrefsName(context), this.key, f);
        for (BubbleTextView view : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
            view.updateIconScale(f);
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
