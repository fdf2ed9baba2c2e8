package com.torrovex.launcher.setting;

import android.content.Context;

import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.data.UserFonts;

import java.util.ArrayList;

import com.material.widget.CheckedChangeListener;
import unnamed.DockShapeItem;

final class IconLayoutActivity$3 implements CheckedChangeListener {
    final IconLayoutActivity owner;
    final String key;

    public IconLayoutActivity$3(IconLayoutActivity iconLayoutActivity, String str) {
        this.owner = iconLayoutActivity;
        this.key = str;
    }

    /**
     * Saves label visibility and applies it to the preview. It also enables or disables the
     * controls that only change labels.
     */
    public final void onCheckedChanged(boolean z) {
        Context context = IconLayoutActivity.getAppContext(this.owner);
        ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
        UserFonts.putBoolean(context, this.key, z);
        for (BubbleTextView textVisibility : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
            textVisibility.setTextVisibility(z);
        }
        IconLayoutActivity.getLabelShadowCheckBox(this.owner).setEnabled(z);
        IconLayoutActivity.getLabelSingleLineCheckBox(this.owner).setEnabled(z);
        IconLayoutActivity.getLabelColorSwatch(this.owner).setEnabled(z);
        IconLayoutActivity.getLabelSizeSeekBar(this.owner).setEnabled(z);
    }
}
