/*
 * Sends the cleaner toolbar's three sort items to the matching CleanerActivity sort, each given
 * the activity's shared mAppsListItem, then redraws the list through mInstallAdapter.
 */
package com.welrovan.sidebar;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.welrovan.oreo.R;

/** Sort menu of the cleaner screen: by name, by install date or by code size. */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    private final CleanerActivity activity;

    public MenuItemClickListener(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.sort_by_name) {
            this.activity.sortByName(this.activity.mAppsListItem);
        } else if (id == R.id.sort_by_install_date) {
            this.activity.sortByInstallDate(this.activity.mAppsListItem);
        } else if (id == R.id.sort_by_code_size) {
            this.activity.sortByCodeSize(this.activity.mAppsListItem);
        } else {
            // Any other id reports the click as not handled and skips the refresh below.
            return false;
        }
        // The adapter reads mAppsListItem on every call, so one notify redraws the rows in the
        // order the sort left.
        this.activity.mInstallAdapter.notifyDataSetChanged();
        return true;
    }
}
