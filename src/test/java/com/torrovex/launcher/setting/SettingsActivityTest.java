package com.torrovex.launcher.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceFragment;

import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherModel;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void homeScreenSettingsButtonOpensTheSettingsScreens() throws InterruptedException {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // Lets the launcher's loader finish before its screen is left.
        CountDownLatch loaded = new CountDownLatch(1);
        new Handler(LauncherModel.sWorkerThread.getLooper()).post(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        launcher.showOverviewMode();
        // What the overview panel's settings button runs (Launcher$15).
        launcher.onClickSettingsButton(launcher.findViewById(R.id.settings_button));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        PreferenceFragment main = SettingsScreens.shown(settings);
        for (String row : new String[] {"pref_desktop_icon_layout", "pref_drawer_icon_layout", "pref_dock_background",
                "pref_drawer", "pref_folder", "pref_gesture", "pref_badge", "pref_common_security_and_privacy",
                "pref_desktop_darker_overlay_opacity"}) {
            assertNotNull(row, main.findPreference(row));
        }

        SettingsScreens.tap(settings, "pref_badge");
        assertEquals("com.torrovex.launcher.appbadge.DefaultBadgeAppsActivity",
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A sub-screen goes back to the main screen, and back again leaves the settings.
        SettingsScreens.tap(settings, "pref_folder");
        settings.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(SettingsScreens.shown(settings).findPreference("pref_folder"));
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
