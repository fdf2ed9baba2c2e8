/*
 * Test helpers that reach the settings the way a user does. A helper starts the launcher with the
 * welcome guide switched off, waits for its worker thread and taps the overview panel's settings
 * button. It then builds the settings activity from the intent that tap started. Further helpers
 * find the fragment shown, tap a preference row by key, choose an item in the latest list dialog
 * and tap a colour swatch in the latest dialog, each draining the main looper afterwards so
 * results settle before the caller checks them.
 */
package com.torrovex.launcher.setting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerSwatch;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherModel;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Opens the settings as the launcher's settings button does, and taps its rows. */
public final class SettingsScreens {

    /**
     * The Robolectric application, shared by every test in the run.
     */
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    /** Starts the home screen, lets its loader finish, and opens the settings from its settings action. */
    public static ActivityController<SettingsActivity> open() {
        // With the first-run flag already cleared, the next started activity is the settings
        // screen and not the welcome guide.
        prefs().edit().putBoolean("pref_first_run_welcome", false).commit();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        CountDownLatch loaded = new CountDownLatch(1);
        // A looper runs posted messages in order, so once this task counts down, all work queued
        // earlier on the worker thread has run; if the wait times out it returns false, and the
        // code carries on anyway.
        new Handler(LauncherModel.sWorkerThread.getLooper()).post(loaded::countDown);
        try {
            loaded.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Delivers to the main thread whatever the worker thread posted back.
        shadowOf(Looper.getMainLooper()).idle();
        // The overview mode is shown first, as a user sees it before reaching the settings button.
        launcher.showOverviewMode();
        // What the overview panel's settings button runs (Launcher$ThemeSettingsButtonListener).
        launcher.onClickSettingsButton(launcher.findViewById(com.welrovan.oreo.R.id.settings_button));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The main looper is drained first so pending fragment transactions have committed; a fragment
     * that is not a PreferenceFragment throws ClassCastException.
     */
    public static PreferenceFragment shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getFragmentManager().findFragmentById(com.welrovan.oreo.R.id.fragment_container);
        return (PreferenceFragment) fragment;
    }

    /** Taps the row with the key on the screen shown, as a finger on its list row does. */
    public static void tap(Activity activity, String key) {
        PreferenceFragment fragment = shown(activity);
        Preference preference = fragment.findPreference(key);
        // Clicking through the preference screen runs the same handling as a tap on its list row,
        // including any screen or dialog the row opens.
        preference.performClick(fragment.getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the item at the position in the list dialog shown last. */
    public static void chooseItem(int position) {
        // Positions are zero-based in the item list of the most recent alert dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the swatch of the colour in the colour picker dialog shown last. */
    public static void pickColour(int color) {
        // If no swatch has the colour, find returns null and the call fails with a
        // NullPointerException.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), color).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search from the given view, where each view is checked before its children, so
     * the first matching swatch wins.
     */
    private static View find(View view, int color) {
        if (view instanceof ColorPickerSwatch && ((ColorPickerSwatch) view).getColor() == color) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), color);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity that a tap on the main screen's row with the key starts. */
    public static Intent startedBy(String key) {
        // Each call starts a new launcher and settings screen, so taps from earlier calls do not
        // carry over.
        SettingsActivity settings = open().get();
        tap(settings, key);
        return shadowOf(settings).getNextStartedActivity();
    }
}
