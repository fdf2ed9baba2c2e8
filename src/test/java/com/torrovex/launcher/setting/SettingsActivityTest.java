package com.torrovex.launcher.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceFragment;

import com.torrovex.launcher.Launcher;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Test
    public void homeScreenSettingsButtonOpensTheSettingsScreens() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        launcher.showOverviewMode();
        // What the overview panel's settings button runs (Launcher$15).
        launcher.onClickSettingsButton(launcher.findViewById(R.id.settings_button));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        PreferenceFragment main = SettingsScreens.shown(settings);
        for (String row : new String[] {"pref_desktop_icon_layout", "pref_drawer_icon_layout", "pref_dock_background",
                "pref_drawer", "pref_folder", "pref_gesture", "pref_common_security_and_privacy",
                "pref_desktop_darker_overlay_opacity"}) {
            assertNotNull(row, main.findPreference(row));
        }

        // A sub-screen goes back to the main screen, and back again leaves the settings.
        SettingsScreens.tap(settings, "pref_folder");
        settings.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(SettingsScreens.shown(settings).findPreference("pref_folder"));
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
