package com.torrovex.launcher.setting;

import android.content.Context;
import android.view.View;

import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.data.UserFonts;

import java.util.ArrayList;

import unnamed.DockShapeItem;

final class IconLayoutActivity$4 implements View.OnClickListener {
    final IconLayoutActivity owner;
    final String key;

    public IconLayoutActivity$4(IconLayoutActivity iconLayoutActivity, String str) {
        this.owner = iconLayoutActivity;
        this.key = str;
    }

    public final void onClick(View view) {
        // The checked text view does not toggle itself, so it is flipped here before the new state
        // is read.
        IconLayoutActivity.getLabelSingleLineCheckBox(this.owner).setChecked(!IconLayoutActivity.getLabelSingleLineCheckBox(this.owner).isChecked());
        boolean isChecked = IconLayoutActivity.getLabelSingleLineCheckBox(this.owner).isChecked();
        Context context = IconLayoutActivity.getAppContext(this.owner);
        ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
        UserFonts.putBoolean(context, this.key, isChecked);
        for (BubbleTextView singleLine : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
            singleLine.setSingleLine(isChecked);
        }
    }
}
