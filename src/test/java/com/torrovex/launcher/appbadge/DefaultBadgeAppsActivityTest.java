/*
 * Checks the badge app list screen against notification-listener access and the paid state. Before
 * each activity is built, setUp writes the secure setting as an empty string and places one app in
 * the launcher model's all-apps list, so every test starts with one row and no access.
 * grantNotificationAccess changes that setting later, and the screen only sees the change on a
 * later resume or in a fresh build. For that reason the tests cycle the controller or rebuild the
 * activity. UserFonts holds the flags that are read back.
 */
package com.torrovex.launcher.appbadge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.data.UserFonts;
import com.welrovan.oreo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultBadgeAppsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<DefaultBadgeAppsActivity> controller;
    private DefaultBadgeAppsActivity activity;

    @Before
    public void setUp() {
        // No access yet (an empty list, as the system stores it once access is taken back).
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", "");
        AppInfo app = new AppInfo();
        app.title = "Mail";
        app.componentName = new ComponentName("com.example.mail", "com.example.mail.Main");
        List<AppInfo> apps = LauncherAppState.getInstance(context).getModel().mBgAllAppsList.data;
        // The model list is cleared first, so the adapter shows exactly this one app.
        apps.clear();
        apps.add(app);
        controller = Robolectric.buildActivity(DefaultBadgeAppsActivity.class,
                new Intent(context, DefaultBadgeAppsActivity.class)).setup();
        activity = controller.get();
    }

    private void grantNotificationAccess() {
        // The value names a component in this app's package, in the package/class form the secure
        // setting uses.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                context.getPackageName() + "/com.example.Listener");
    }

    private View firstRow() {
        RecyclerView list = activity.findViewById(R.id.default_badge_apps_list);
        // A RecyclerView adds no child views until it is measured and laid out, so without these
        // two calls getChildAt(0) would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    @Test
    public void guideOpensListenerSettingsAndRegistersOnceAfterGrant() {
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.default_badge_apps_list)).getAdapter().getItemCount());
        activity.findViewById(R.id.unread_card).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());

        grantNotificationAccess();
        // Access is granted only after the guide has opened, and two pause and resume cycles
        // follow. The broadcast count must still be 1, so registration happens once and not on
        // every resume that sees access.
        controller.pause().resume();
        controller.pause().resume();
        int sent = 0;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.welrovan.oreo.action_register_notification_listener".equals(i.getAction())) {
                // The broadcast is limited to the app's own package.
                assertEquals("com.welrovan.oreo", i.getPackage());
                sent++;
            }
        }
        assertEquals(1, sent);
        // The first-enable flag, which defaults to true, is turned off once access is seen.
        assertFalse(UserFonts.getBooleanCustomDefault(context, "pref_first_enable_permission", true));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.unread_card).getVisibility());
    }

    @Test
    public void badgeSwitchIsPrimeOnly() {
        grantNotificationAccess();
        // With access but no purchase, tapping the row opens the Prime screen and leaves the app's
        // badge flag at its default of true.
        firstRow().performClick();
        assertEquals("com.torrovex.ad.billing.PrimeActivityNew",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserFonts.getBooleanCustomDefault(context, "pref_badge_app_com.example.mail", true));

        UserFonts.putBoolean(context, "is_purchased", true);
        // The old activity is torn down and a new one is built after is_purchased is set. The row
        // is then created in the purchased state, and its tap turns the badge off for
        // com.example.mail.
        controller.pause().stop().destroy();
        activity = Robolectric.buildActivity(DefaultBadgeAppsActivity.class).setup().get();
        firstRow().performClick();
        assertFalse(UserFonts.getBooleanCustomDefault(context, "pref_badge_app_com.example.mail", true));
    }

    @Test
    public void badgeSwitchWithoutAccessOpensGuide() {
        UserFonts.putBoolean(context, "is_purchased", true);
        activity = Robolectric.buildActivity(DefaultBadgeAppsActivity.class).setup().get();
        firstRow().performClick();
        // Access is missing here, so the guide is started for a result and the badge flag stays
        // unchanged.
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", next.getAction());
        assertTrue(UserFonts.getBooleanCustomDefault(context, "pref_badge_app_com.example.mail", true));
    }
}
