/*
 * Refreshes badges for the package-user keys given at construction, first across the workspace and
 * then in the app drawer. The two workspace passes share containersToLayout: the first fills it
 * and the second reads it, so their order must stay as it is. The missed-call preference is read
 * on every run, not cached.
 */
package com.torrovex.launcher;

import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.util.PackageUserKey;

import java.util.HashSet;
import java.util.Set;

final class Launcher$BadgeUpdateTask implements Runnable {
    final Launcher launcher;
    /**
     * A raw Set kept as the caller passed it, with no copy; run treats it as Set<PackageUserKey>.
     */
    final Set updatedBadges;


    public Launcher$BadgeUpdateTask(Launcher launcher, Set<PackageUserKey> set) {
        this.launcher = launcher;
        updatedBadges = set;
    }

    @Override
    public final void run() {
        Launcher launcher = this.launcher;
        Workspace mWorkspace = launcher.mWorkspace;
        // Key with a null package, passed to the badge visitor along with the updated keys.
        PackageUserKey AVOID_QUERY_VALUE = new PackageUserKey(null);
        // Holds container ids as Long; the HashSet keeps each container once even when several of
        // its icons change.
        HashSet<Long> containersToLayout = new HashSet<Long>();
        // The preference holds semicolon-separated entries; by default it names the contacts
        // dialer activity.
        String[] packagenameMissedCalls = UserFonts.initStringData(
                UserFonts.getStringCustomDefault(mWorkspace.getContext(),
                        "pref_more_missed_call_count_dock_default",
                        "com.android.contacts;com.android.contacts.activities.DialtactsActivity;"));
        // An unchecked assignment from the raw field; the same set reaches both the updater and
        // the drawer.
        Set<PackageUserKey> cachedKeys = updatedBadges;
        // First pass updates the badges; second pass lays out again the containers collected by
        // the first pass.
        mWorkspace.mapOverItems(true, new Workspace.IconBadgeUpdater(AVOID_QUERY_VALUE, cachedKeys, packagenameMissedCalls, containersToLayout));
        mWorkspace.mapOverItems(false, new Workspace.BadgedFolderInvalidator(mWorkspace, containersToLayout));
        launcher.mAppsView.updateIconBadges(cachedKeys);
    }
}
