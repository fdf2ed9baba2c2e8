package com.torrovex.launcher.setting;

import android.view.View;

import com.torrovex.launcher.BaseActivity;

/**
 * Closes the screen from the toolbar's navigation button. Mode 0 casts the owner to
 * IconLayoutActivity; any other mode casts it to SearchStyleActivity.
 */
final class IconLayoutActivity$1 implements View.OnClickListener {
    public final int mode;
    final BaseActivity owner;

    public IconLayoutActivity$1(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.owner = baseActivity;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((IconLayoutActivity) this.owner).finish();
                return;
            default:
                ((SearchStyleActivity) this.owner).finish();
                return;
        }
    }
}
