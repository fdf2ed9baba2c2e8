package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.oreo.R;
import com.welrovan.sidebar.CleanerActivity;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.sidebar.SidebarContainerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import unnamed.PreferenceHelper;

/** F7 to F9: the app cleaner, eye protection and the sidebar's quick tools. */
@RunWith(RobolectricTestRunner.class)
public class SidebarTest {

    static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    @Test
    public void cleanerListsTheLauncherAppsByNameAndUninstallsTheMarkedOne() throws Exception {
        addApp("com.example.zebra");
        addApp("com.example.apple");
        startLauncher();
        CleanerActivity cleaner = Robolectric.buildActivity(CleanerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = cleaner.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(row(list, 0).startsWith("com.example.apple"));

        // The name sort of the menu keeps the order; marking the second row uninstalls zebra.
        shadowOf(cleaner).clickMenuItem(R.id.sort_by_name);
        CheckedTextView zebra = (CheckedTextView) list.getAdapter().getView(1, null, list);
        zebra.performClick();
        assertTrue(zebra.isChecked());
        cleaner.findViewById(R.id.uninstall).performClick();
        Intent delete = shadowOf(cleaner).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:com.example.zebra", delete.getDataString());
    }

    @Test
    public void eyeProtectionSavesItsSettingsAndTurnsTheOverlayOnInsideTheWindow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        PreferenceHelper.setTurnOnTime(context, ((hour + 23) % 24) + ":00");
        PreferenceHelper.setTurnOffTime(context, ((hour + 1) % 24) + ":59");
        EyeProtectionActivity eye = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();

        eye.protectionSwitch.setChecked(true);
        assertTrue(PreferenceHelper.isProtectionEnabled(context));
        assertTrue(eye.overlay.isAttached);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent update = sent.get(sent.size() - 1);
        assertEquals("action_update_tools_view_eye_protection", update.getAction());
        assertTrue(update.getBooleanExtra("eyeProtection", false));

        eye.colorSeekBar.setProgress(50);
        eye.brightnessSeekBar.setProgress(100);
        assertEquals(127, PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_eye_protection_color", 0));
        assertEquals(0.09f, PreferenceManager.getDefaultSharedPreferences(context).getFloat("pref_eye_protection_brightness", 0), 0.0001f);

        eye.protectionSwitch.setChecked(false);
        assertFalse(eye.overlay.isAttached);
        // Timing on, with the current time inside the window, turns protection back on.
        eye.timingSwitch.setChecked(true);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_protection_timing", false));
        assertTrue(eye.protectionSwitch.isChecked());
        assertTrue(PreferenceHelper.isProtectionEnabled(context));
    }

    @Test
    public void cleanerAndEyeProtectionControlsShowTheirWords() {
        CleanerActivity cleaner = Robolectric.buildActivity(CleanerActivity.class).setup().get();
        assertEquals("Uninstall", ((TextView) cleaner.findViewById(R.id.uninstall)).getText().toString());
        EyeProtectionActivity eye = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        assertEquals("Eye protection mode", eye.protectionSwitch.getText().toString());
        assertEquals("Scheduled", eye.timingSwitch.getText().toString());
        ViewGroup page = (ViewGroup) eye.colorSeekBar.getParent();
        assertEquals("Filter strength", ((TextView) page.getChildAt(page.indexOfChild(eye.colorSeekBar) - 1)).getText().toString());
        assertEquals("Brightness", ((TextView) page.getChildAt(page.indexOfChild(eye.brightnessSeekBar) - 1)).getText().toString());
    }

    @Test
    public void quickToolsStartWhatTheirLabelsName() throws Exception {
        addApp("com.example.calculator");
        addApp("com.android.deskclock");
        Launcher launcher = startLauncher();
        shadowOf(launcher.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        ViewGroup tools = (ViewGroup) new SidebarContainerView(launcher, null).getChildAt(0);

        tools.getChildAt(0).performClick();
        assertTrue(launcher.getSharedPreferences("sidebar_pref", Context.MODE_PRIVATE).getBoolean("light_on_off", false));
        tools.getChildAt(0).performClick();
        assertFalse(launcher.getSharedPreferences("sidebar_pref", Context.MODE_PRIVATE).getBoolean("light_on_off", true));

        tools.getChildAt(1).performClick();
        assertEquals("com.example.calculator", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        tools.getChildAt(2).performClick();
        assertEquals("com.android.deskclock", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        tools.getChildAt(3).performClick();
        assertEquals("android.intent.action.POWER_USAGE_SUMMARY", shadowOf(launcher).getNextStartedActivity().getAction());
        tools.getChildAt(4).performClick();
        assertEquals("android.media.action.STILL_IMAGE_CAMERA", shadowOf(launcher).getNextStartedActivity().getAction());
    }
}
