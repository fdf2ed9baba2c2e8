/*
 * Checks the settings activity as opened by SettingsScreens.open. The tests cover the main
 * screen's rows, which rows start other activities, and back navigation between the main screen
 * and a sub-screen. They also check the rate and feedback intents from the about screen. The about
 * test sets the app's package version before the activity is built, so the feedback intent can
 * carry it.
 */
package com.torrovex.launcher.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceFragment;

import com.torrovex.launcher.setting.fragment.AboutPreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void homeScreenSettingsButtonOpensTheSettingsScreens() {
        ActivityController<SettingsActivity> controller = SettingsScreens.open();
        // The start intent must itself target SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), controller.getIntent().getComponent().getClassName());
        SettingsActivity settings = controller.get();
        PreferenceFragment main = SettingsScreens.shown(settings);
        for (String row : new String[] {"pref_desktop_icon_layout", "pref_drawer_icon_layout", "pref_dock_background",
                "pref_drawer", "pref_folder", "pref_gesture", "pref_badge", "pref_common_security_and_privacy",
                "pref_desktop_darker_overlay_opacity"}) {
            // The row key is the assertion message, so a missing row is reported by name.
            assertNotNull(row, main.findPreference(row));
        }

        SettingsScreens.tap(settings, "pref_badge");
        // The badge row opens the badge app list as a separate activity, not as a sub-screen.
        assertEquals("com.torrovex.launcher.appbadge.DefaultBadgeAppsActivity",
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A sub-screen goes back to the main screen, and back again leaves the settings.
        SettingsScreens.tap(settings, "pref_folder");
        settings.onBackPressed();
        // Idling the main looper lets the pending fragment back-stack change finish before the
        // shown screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(SettingsScreens.shown(settings).findPreference("pref_folder"));
        settings.onBackPressed();
        // On the main screen, back finishes the activity.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutRowOpensRateAndFeedback() {
        // The mutable package info is edited before the activity opens, so its version name and
        // code later appear as feedback extras.
        PackageInfo version = shadowOf(SettingsScreens.context().getPackageManager()).getInternalMutablePackageInfo("com.welrovan.oreo");
        version.versionName = "2.5";
        version.versionCode = 25;
        SettingsActivity settings = SettingsScreens.open().get();
        SettingsScreens.tap(settings, "pref_about");
        assertTrue(SettingsScreens.shown(settings) instanceof AboutPreFragment);

        SettingsScreens.tap(settings, "pref_rate");
        Intent rate = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens a market details URI for the app's package.
        assertEquals("market://details?id=com.welrovan.oreo", rate.getDataString());

        SettingsScreens.tap(settings, "pref_feedback");
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        // The feedback intent is checked first by the activity it resolves to, then by its string
        // extras; the code 25 travels as the text "25".
        assertEquals("com.example.feedback_client.MainActivity", settings.getPackageManager().resolveActivity(feedback, 0).activityInfo.name);
        assertEquals("2.5", feedback.getStringExtra("product_version"));
        assertEquals("25", feedback.getStringExtra("product_version_code"));
    }
}
