/*
 * Refreshes the shortcuts list whenever the pager settles on page 2, the third tab added in
 * onCreate; the other pages are left as they are.
 */
package com.torrovex.launcher.gesture;

import androidx.viewpager.widget.ViewPager;

final class AppChooserActivity$PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final AppChooserActivity activity;

    public AppChooserActivity$PageChangeListener(AppChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (position) {
            case 2:
                AppChooserActivity.getShortcutsAdapter(this.activity).notifyDataSetChanged();
                break;
        }
    }
}
