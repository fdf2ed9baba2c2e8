/*
 * Tests the gesture settings sub-screen. It covers the row summaries derived from stored gesture
 * tags, and which rows open the action chooser and which open the Prime screen. Stored values are
 * committed before the screen opens. The hidden-app case reopens the screen after changing
 * pref_hide_apps to see the new summary.
 */
package com.torrovex.launcher.setting.fragment;

import static com.torrovex.launcher.setting.SettingsScreens.prefs;
import static com.torrovex.launcher.setting.SettingsScreens.shown;
import static com.torrovex.launcher.setting.SettingsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceFragment;

import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.SettingsScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GesturePreFragmentTest {
    private static final String CHOOSER = "com.torrovex.launcher.gesture.AppChooserActivity";
    private static final String PRIME = "com.torrovex.ad.billing.PrimeActivity";

    private SettingsActivity openGestures() {
        SettingsActivity settings = SettingsScreens.open().get();
        tap(settings, "pref_gesture");
        return settings;
    }

    private static String summary(PreferenceFragment screen, String key) {
        // String.valueOf turns a null summary into "null", so a missing summary fails the
        // comparison instead of throwing.
        return String.valueOf(screen.findPreference(key).getSummary());
    }

    @Test
    public void summariesShowTheDefaultActions() {
        PreferenceFragment screen = shown(openGestures());
        // With nothing stored, each row shows its default action's name.
        assertEquals("Expand notification bar", summary(screen, "pref_gesture_swipe_down"));
        assertEquals("App drawer", summary(screen, "pref_gesture_swipe_up"));
        assertEquals("Gesture settings", summary(screen, "pref_gesture_pinch_in"));
        assertEquals("Hide app", summary(screen, "pref_gesture_two_fingers_up"));
        assertEquals("Do nothing", summary(screen, "pref_gesture_two_fingers_rotate_cw"));
    }

    @Test
    public void summaryShowsTheChosenAppOrShortcut() {
        // For tag 7 the summary reads the title, the third field of the app string; for tag 8 it
        // reads the shortcut_extra_name extra from the stored intent URI.
        prefs().edit().putString("pref_gesture_swipe_down", "7")
                .putString("pref_gesture_swipe_down_string", "com.example.mail;com.example.mail.Main;Mail;")
                .putString("pref_gesture_swipe_up", "8")
                .putString("pref_gesture_swipe_up_shortcut_intent", new Intent("VIEW").putExtra("shortcut_extra_name", "Inbox").toUri(0))
                .commit();
        PreferenceFragment screen = shown(openGestures());
        assertEquals("Mail", summary(screen, "pref_gesture_swipe_down"));
        assertEquals("Inbox", summary(screen, "pref_gesture_swipe_up"));

        // An app that has since been hidden shows as no action.
        prefs().edit().putString("pref_hide_apps", "com.example.mail;").commit();
        // Once the app's package is listed in pref_hide_apps, its row falls back to "Do nothing".
        assertEquals("Do nothing", summary(shown(openGestures()), "pref_gesture_swipe_down"));
    }

    @Test
    public void freeGestureOpensTheChooserAndLockedOnesThePrimeScreen() {
        SettingsActivity settings = openGestures();
        tap(settings, "pref_gesture_swipe_down");
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(CHOOSER, chooser.getComponent().getClassName());
        // The chooser receives the row's key and a fling_gesture extra, which is 0 for swipe down.
        assertEquals("pref_gesture_swipe_down", chooser.getStringExtra("preference_key"));
        assertEquals(0, chooser.getIntExtra("fling_gesture", -1));

        tap(settings, "pref_gesture_pinch_in");
        // Pinch in stays locked while the app is unpaid.
        assertEquals(PRIME, shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        prefs().edit().putBoolean("is_purchased", true).commit();
        // After is_purchased is committed, a freshly opened screen lets pinch in reach the
        // chooser.
        settings = openGestures();
        tap(settings, "pref_gesture_pinch_in");
        assertEquals(CHOOSER, shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
