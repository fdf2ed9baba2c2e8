/*
 * Rebuilds the count for each package and user from all active notifications on connect, and on
 * every post or removal. It then passes the running Launcher every key whose badge may have
 * changed, with zero for keys that are gone.
 */
package com.torrovex.launcher.notification;

import android.app.Notification;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.util.PackageUserKey;

import java.util.HashMap;

/**
 * Counts the unread notifications of each app, and the missed calls, for the launcher's icon badges.
 * Missed calls are counted under the key with no package.
 */
public class NotificationListener extends NotificationListenerService {
    /**
     * The counts from the previous pass, kept so that keys which drop out can be reported as zero.
     */
    private final HashMap<PackageUserKey, Integer> mLastCounts = new HashMap<>();

    @Override
    public void onListenerConnected() {
        updateBadges();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        updateBadges();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        updateBadges();
    }

    void updateBadges() {
        HashMap<PackageUserKey, Integer> counts = new HashMap<>();
        StatusBarNotification[] active = getActiveNotifications();
        // A null result from getActiveNotifications is treated as no notifications.
        for (StatusBarNotification sbn : active == null ? new StatusBarNotification[0] : active) {
            Notification n = sbn.getNotification();
            // A notification whose number is unset (0) still counts as one.
            int number = Math.max(n.number, 1);
            counts.merge(new PackageUserKey(sbn.getPackageName(), sbn.getUser()), number, Integer::sum);
            if (Notification.CATEGORY_MISSED_CALL.equals(n.category)) {
                // A missed-call notification is counted twice: once under its app and once under
                // the key with a null package for that user.
                counts.merge(new PackageUserKey(null, sbn.getUser()), number, Integer::sum);
            }
        }
        // Example: the last pass had {A:2, B:1} and this one has {A:3}; changed is {A:3, B:0}, so
        // B's badge is cleared.
        HashMap<PackageUserKey, Integer> changed = new HashMap<>(counts);
        for (PackageUserKey key : mLastCounts.keySet()) {
            changed.putIfAbsent(key, 0);
        }
        mLastCounts.clear();
        mLastCounts.putAll(counts);
        // When no launcher is reachable, the counts are still stored, and the next pass compares
        // against them.
        Launcher launcher = Launcher.sLauncher == null ? null : Launcher.sLauncher.get();
        if (launcher != null) {
            launcher.updateIconBadges(changed);
        }
    }
}
