package com.torrovex.launcher.setting;

import android.content.Context;
import android.view.View;

import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.data.UserFonts;

import java.util.ArrayList;

import unnamed.DockShapeItem;

final class IconLayoutActivity$5 implements View.OnClickListener {
    final IconLayoutActivity owner;
    final String key;

    public IconLayoutActivity$5(IconLayoutActivity iconLayoutActivity, String str) {
        this.owner = iconLayoutActivity;
        this.key = str;
    }

    public final void onClick(View view) {
        // Flips the state by hand because the checked text view does not toggle on click. The new
        // state is then saved and applied.
        IconLayoutActivity.getLabelShadowCheckBox(this.owner).setChecked(!IconLayoutActivity.getLabelShadowCheckBox(this.owner).isChecked());
        Context context = IconLayoutActivity.getAppContext(this.owner);
        boolean checked = IconLayoutActivity.getLabelShadowCheckBox(this.owner).isChecked();
        ArrayList<DockShapeItem> sShape1 = SettingsProvider.sShape1;
        UserFonts.putBoolean(context, this.key, checked);
        boolean isChecked = IconLayoutActivity.getLabelShadowCheckBox(this.owner).isChecked();
        for (BubbleTextView shadow : (ArrayList<BubbleTextView>) IconLayoutActivity.getIcons(this.owner)) {
            shadow.setShadow(isChecked);
        }
    }
}
