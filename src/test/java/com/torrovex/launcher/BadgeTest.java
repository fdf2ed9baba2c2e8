/*
 * Checks notification badges on launcher icons. An app's notification number becomes its icon
 * badge. A missed-call notification from any package is counted on the app chosen as the
 * missed-call dock default, but only on its dock icon. Turning off an app's badge preference
 * removes its badge.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.os.Process;
import android.preference.PreferenceManager;
import android.service.notification.StatusBarNotification;
import android.view.View;

import com.torrovex.launcher.notification.NotificationListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationListenerService;

@RunWith(RobolectricTestRunner.class)
public class BadgeTest {

    /**
     * Wraps a notification as posted by pkg with id 1 under the current user, so the listener can
     * find it among the active notifications.
     */
    static StatusBarNotification posted(String pkg, Notification n) {
        return new StatusBarNotification(pkg, pkg, 1, null, 0, 0, n, Process.myUserHandle(), null, 0);
    }

    /**
     * Finds the icon for pkg among the container's children by its AppInfo or ShortcutInfo tag and
     * returns that icon's badge count. If no child matches, the test fails.
     */
    static int badge(android.view.ViewGroup container, String pkg) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            Object tag = child.getTag();
            String tagPkg = tag instanceof AppInfo ? ((AppInfo) tag).componentName.getPackageName()
                    : ((ShortcutInfo) tag).intent.getComponent().getPackageName();
            if (tagPkg.equals(pkg)) {
                return ((BubbleTextView) child).getBadgeCount();
            }
        }
        throw new AssertionError(pkg);
    }

    @Test
    public void notificationsBadgeTheirAppsAndMissedCallsBadgeTheChosenDialer() throws Exception {
        addApp("com.example.mail");
        addApp("com.example.phone");
        Launcher launcher = startLauncher();
        // The value holds the package and activity separated by ';'. It picks com.example.phone as
        // the app whose dock icon gets missed-call counts.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putString("pref_more_missed_call_count_dock_default",
                "com.example.phone;com.example.phone.MainActivity;").commit();
        NotificationListener listener = Robolectric.buildService(NotificationListener.class).create().get();
        ShadowNotificationListenerService shadow = Shadow.extract(listener);
        // Mail posts a notification numbered 3. The missed call comes from another package,
        // com.example.dialer, yet its count lands on the chosen phone app.
        shadow.addActiveNotification(posted("com.example.mail", new Notification.Builder(launcher, "c").setNumber(3).build()));
        shadow.addActiveNotification(posted("com.example.dialer",
                new Notification.Builder(launcher, "c").setCategory(Notification.CATEGORY_MISSED_CALL).build()));

        // A null notification is passed, so the counts must come from the active notifications.
        // Idling the main looper then applies the badge update.
        listener.onNotificationPosted(null);
        ShadowLooper.idleMainLooper();
        assertEquals(3, badge(launcher.mHotseat, "com.example.mail"));
        assertEquals(1, badge(launcher.mHotseat, "com.example.phone"));
        // In the drawer, mail still shows 3 but phone shows 0, because the missed-call count goes
        // only to the dock icon.
        assertEquals(3, badge(launcher.mAppsView.mAppsCustomizePagedView, "com.example.mail"));
        assertEquals(0, badge(launcher.mAppsView.mAppsCustomizePagedView, "com.example.phone"));

        // switched off in the badge app list: no badge
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("pref_badge_app_com.example.mail", false).commit();
        listener.onNotificationPosted(null);
        ShadowLooper.idleMainLooper();
        assertEquals(0, badge(launcher.mHotseat, "com.example.mail"));
    }
}
