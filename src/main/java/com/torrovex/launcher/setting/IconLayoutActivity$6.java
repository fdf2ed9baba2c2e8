package com.torrovex.launcher.setting;

import android.content.Context;
import android.widget.SeekBar;

import com.torrovex.launcher.BubbleTextView;

import java.util.ArrayList;

import unnamed.DockShapeItem;
import unnamed.SettingsManager;

final class IconLayoutActivity$6 implements SeekBar.OnSeekBarChangeListener {
    final IconLayoutActivity owner;
    final String key;

    public IconLayoutActivity$6(IconLayoutActivity iconLayoutActivity, String str) {
        this.owner = iconLayoutActivity;
        this.key = str;
    }

    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The seek bar's zero stands for 0.8. Progress 4 gives 1.2 times the mode's base label
        // text size in pixels.
        int i2 = i + 8;
        float f = ((float) i2) * 0.1f;
        Context context = IconLayoutActivity.getAppContext(this.owner);
        ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
        SettingsManager.getInstance(context).putFloat(SettingsManager.getPrefsName(context), this.key, f);
        float textSize = (IconLayoutActivity.getLayoutType(this.owner) == 1 ? IconLayoutActivity.getDeviceProfile(this.owner).iconTextSizePx
                : IconLayoutActivity.getDeviceProfile(this.owner).allAppsIconTextSizePx) * f;
        for (BubbleTextView view : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, because the value is already in pixels.
            view.setTextSize(0, textSize);
        }
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
