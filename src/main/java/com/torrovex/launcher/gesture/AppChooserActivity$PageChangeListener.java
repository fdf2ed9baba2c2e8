package com.torrovex.launcher.gesture;

import unnamed.PageChangeAdapter;

final class AppChooserActivity$PageChangeListener extends PageChangeAdapter {
    final AppChooserActivity activity;

    public AppChooserActivity$PageChangeListener(AppChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        // Only the shortcuts page (index 2) is refreshed when it becomes visible.
        switch (position) {
            case 2:
                AppChooserActivity.getShortcutsAdapter(this.activity).notifyDataSetChanged();
                break;
        }
    }
}
