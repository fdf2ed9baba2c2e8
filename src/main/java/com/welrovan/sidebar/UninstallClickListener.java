package com.welrovan.sidebar;

import android.view.View;

import unnamed.AppItem;

/** Uninstall button of the cleaner screen: asks the system to uninstall every marked app. */
public final class UninstallClickListener implements View.OnClickListener {
    private final CleanerActivity activity;

    public UninstallClickListener(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        for (AppItem item : this.activity.mAppsListItem) {
            if (item.selected) {
                this.activity.uninstallAPK(item.packageName);
            }
        }
    }
}
