/*
 * Handles a broadcast whose data uri names a package: the package name is taken from the uri, and
 * every matching row of the activity's mAppsListItem and its mAppsMapItem entry are dropped, then
 * the list is redrawn if mInstallAdapter exists.
 */
package com.welrovan.sidebar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Iterator;

import unnamed.AppItem;

/** Drops a removed package from the cleaner list and refreshes it. */
public final class UninstallReceiver extends BroadcastReceiver {
    private final CleanerActivity activity;

    public UninstallReceiver(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // Without a data uri there is no package name, so the lists stay as they are.
        if (data == null) {
            return;
        }
        // For package:com.example.app this gives com.example.app.
        String packageName = data.getSchemeSpecificPart();
        // Iterator.remove drops every matching row, duplicates included, without breaking the
        // walk.
        Iterator<AppItem> iterator = this.activity.mAppsListItem.iterator();
        while (iterator.hasNext()) {
            if (packageName.equals(iterator.next().packageName)) {
                iterator.remove();
            }
        }
        this.activity.mAppsMapItem.remove(packageName);
        if (this.activity.mInstallAdapter != null) {
            this.activity.mInstallAdapter.notifyDataSetChanged();
        }
    }
}
