/*
 * Drives the sidebar opened from the home screen, along with the cleaner and eye protection
 * screens it leads to, under Robolectric. Tests add fake apps and start the launcher through
 * LauncherTest helpers. openSidebar replays a swipe in from the right edge and returns the
 * launcher's sidebar, which several tests then click through. Eye protection state is shared
 * through default shared preferences and PreferenceHelper, and it reaches the sidebar entry by
 * broadcast. The cleaner test swaps in a StorageStatsManager shadow whose static latch holds every
 * size query until the test is ready.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DataSetObserver;
import android.preference.PreferenceManager;
import android.os.SystemClock;
import android.text.SpannedString;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrovan.oreo.R;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.sidebar.CleanerActivity;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.sidebar.SidebarContainerView;
import com.welrovan.sidebar.StorageManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppItem;
import unnamed.PreferenceHelper;

/** The app cleaner, eye protection and the sidebar (its quick tools, entries and favourites), opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SidebarTest {

    /**
     * Builds the adapter's view for a position without a recycled view and reads its text; the row
     * view must be a TextView.
     */
    static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    /** Usage access not granted: each size query is refused, once the test lets the queries run. */
    @Implements(StorageStatsManager.class)
    public static class RefusingStorageStats {
        /**
         * Static, so every query shares it; once counted down it stays open, and each later query
         * is refused at once, with each wait capped at 10 s.
         */
        static final CountDownLatch start = new CountDownLatch(1);

        @Implementation
        protected StorageStats queryStatsForUid(UUID storageUuid, int uid) throws InterruptedException {
            start.await(10, TimeUnit.SECONDS);
            throw new SecurityException("No usage access");
        }
    }

    @Test
    @Config(shadows = RefusingStorageStats.class)
    public void cleanerListsTheLauncherAppsByNameAndUninstallsTheMarkedOne() throws Exception {
        // Zebra is added before apple, so an apple-first row shows the list is ordered by name and
        // not by insertion.
        addApp("com.example.zebra");
        addApp("com.example.apple");
        startLauncher();
        CleanerActivity cleaner = Robolectric.buildActivity(CleanerActivity.class).setup().get();
        // Once every app's size was asked for, refused or not, the list refreshes.
        AtomicBoolean refreshed = new AtomicBoolean();
        cleaner.mInstallAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                refreshed.set(true);
            }
        });
        // The latch is released only after the observer is registered, so the refresh that follows
        // the refused queries cannot happen before the test is listening.
        RefusingStorageStats.start.countDown();
        ThemeStoreTest.waitFor(refreshed::get);
        ListView list = cleaner.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(row(list, 0).startsWith("com.example.apple"));

        // The name sort of the menu keeps the order; marking the second row uninstalls zebra.
        shadowOf(cleaner).clickMenuItem(R.id.sort_by_name);
        // The row is fetched again from the adapter after sorting; clicking it toggles its check
        // mark, and the uninstall button acts on the marked rows.
        CheckedTextView zebra = (CheckedTextView) list.getAdapter().getView(1, null, list);
        zebra.performClick();
        assertTrue(zebra.isChecked());
        cleaner.findViewById(R.id.uninstall).performClick();
        Intent delete = shadowOf(cleaner).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // The delete intent names the marked package in a package: URI.
        assertEquals("package:com.example.zebra", delete.getDataString());
    }

    @Test
    public void eyeProtectionSavesItsSettingsAndTurnsTheOverlayOnInsideTheWindow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        // (hour + 23) % 24 gives the previous hour with wraparound, so at 00:xx the window runs
        // from 23:00 to 1:59 and the current time always falls inside it.
        PreferenceHelper.setTurnOnTime(context, ((hour + 23) % 24) + ":00");
        PreferenceHelper.setTurnOffTime(context, ((hour + 1) % 24) + ":59");
        EyeProtectionActivity eye = Robolectric.buildActivity(EyeProtectionActivity.class).setup().get();
        // Opening the screen keeps the stored overlay strength, the default 64.
        assertEquals(64, PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_eye_protection_color", 64));

        eye.protectionSwitch.setChecked(true);
        assertTrue(PreferenceHelper.isProtectionEnabled(context));
        // Enabling protection attaches the overlay and broadcasts the new state; the most recent
        // broadcast must carry eyeProtection true.
        assertTrue(eye.overlay.isAttached);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent update = sent.get(sent.size() - 1);
        assertEquals("action_update_tools_view_eye_protection", update.getAction());
        assertTrue(update.getBooleanExtra("eyeProtection", false));

        // Each seek bar writes its preference immediately: a colour progress of 50 is stored as
        // 127, and a brightness progress of 100 is stored as 0.09.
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
        // Each seek bar's caption is the sibling directly before it in the same parent.
        ViewGroup page = (ViewGroup) eye.colorSeekBar.getParent();
        assertEquals("Filter strength", ((TextView) page.getChildAt(page.indexOfChild(eye.colorSeekBar) - 1)).getText().toString());
        assertEquals("Brightness", ((TextView) page.getChildAt(page.indexOfChild(eye.brightnessSeekBar) - 1)).getText().toString());
    }

    @Test
    public void quickToolsStartWhatTheirLabelsName() throws Exception {
        addApp("com.example.calculator");
        addApp("com.android.deskclock");
        Launcher launcher = startLauncher();
        // Reporting a camera flash gives the torch tool something to toggle; two clicks set the
        // stored light_on_off flag on and then off.
        shadowOf(launcher.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        // The sidebar is built directly without being opened; its first child holds the quick
        // tools in a fixed order: torch, calculator, clock, battery usage, camera.
        ViewGroup tools = (ViewGroup) new SidebarContainerView(launcher, null).getChildAt(0);

        tools.getChildAt(0).performClick();
        assertTrue(launcher.getSharedPreferences("sidebar_pref", Context.MODE_PRIVATE).getBoolean("light_on_off", false));
        tools.getChildAt(0).performClick();
        assertFalse(launcher.getSharedPreferences("sidebar_pref", Context.MODE_PRIVATE).getBoolean("light_on_off", true));

        // The calculator and clock tools launch the matching installed apps added above.
        tools.getChildAt(1).performClick();
        assertEquals("com.example.calculator", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        tools.getChildAt(2).performClick();
        assertEquals("com.android.deskclock", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        tools.getChildAt(3).performClick();
        assertEquals("android.intent.action.POWER_USAGE_SUMMARY", shadowOf(launcher).getNextStartedActivity().getAction());
        tools.getChildAt(4).performClick();
        assertEquals("android.media.action.STILL_IMAGE_CAMERA", shadowOf(launcher).getNextStartedActivity().getAction());
        // A styled label names no tool: the click says so.
        ((TextView) tools.getChildAt(1)).setText(new SpannedString("Calc"));
        tools.getChildAt(1).performClick();
        assertEquals(launcher.getString(R.string.unsupport), ShadowToast.getTextOfLatestToast());
    }

    /** Swipes in from the desktop's right edge and lets the sidebar slide in. */
    static SidebarContainerView openSidebar(Launcher launcher) {
        View workspace = launcher.mWorkspace;
        // The gesture starts 2 px inside the workspace's right edge at y 200 and moves 100 px and
        // then 200 px left over 40 ms.
        float right = workspace.getWidth() - 2;
        long now = SystemClock.uptimeMillis();
        workspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, right, 200, 0));
        workspace.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, right - 100, 200, 0));
        workspace.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, right - 200, 200, 0));
        // Runs 300 ms of main-looper time so the slide-in can finish before the sidebar is
        // returned.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return launcher.mSidebar;
    }

    /**
     * Native graphics mode lets the screenshot of the open sidebar below be drawn with real
     * pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void edgeSwipeOpensTheSidebarAndBackOrTheOverlayClosesIt() throws Exception {
        Launcher launcher = startLauncher();
        assertEquals(View.GONE, launcher.mSidebar.getVisibility());
        SidebarContainerView sidebar = openSidebar(launcher);
        assertEquals(View.VISIBLE, sidebar.getVisibility());
        // Fully slid in means a translation of 0, and opening the sidebar leaves the launcher
        // state at WORKSPACE.
        assertEquals(0f, sidebar.getTranslationX(), 0f);
        assertEquals(Launcher.State.WORKSPACE, Launcher.mState);
        LauncherTest.screenshot(launcher, "sidebar");

        // Pressing back and tapping the overlay must each hide the sidebar and leave its overlay
        // view null.
        launcher.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, sidebar.getVisibility());
        assertNull(sidebar.overlayView);

        // The same sidebar instance is reopened, so the assertions that follow still use the
        // sidebar reference.
        openSidebar(launcher).overlayView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, sidebar.getVisibility());
        assertNull(sidebar.overlayView);
    }

    @Test
    public void favouritesChosenThroughTheAddSlotStayAfterARestartAndStartTheirApps() throws Exception {
        AppItem.cachedApps.clear(); // the chooser keeps the apps it listed first for the process
        addApp("com.example.mail");
        addApp("com.example.camera");
        Launcher launcher = startLauncher();
        ViewGroup panel = openSidebar(launcher).favorites;
        // An empty panel holds only the add slot.
        assertEquals(1, panel.getChildCount());
        panel.getChildAt(0).performClick();
        // The chooser is started for a result with request code 3003 and a limit of 9 picks.
        Intent intent = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(3003, intent.getIntExtra("extra_request_code", 0));
        assertEquals(9, intent.getIntExtra("extra_max_select", 0));
        ChoseAppsActivity chooser = Robolectric.buildActivity(ChoseAppsActivity.class, intent).setup().get();
        // Idling lets the recycler lay out its rows before positions 0 and 1 are looked up.
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 2; i++) {
            chooser.recyclerView.getLayoutManager().findViewByPosition(i).performClick();
        }
        chooser.findViewById(R.id.done).performClick();
        // The chooser's result is fed back to the launcher as if the chooser had returned, and the
        // test then waits for the loader to save and rebind.
        shadowOf(launcher).receiveResult(intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        LauncherTest.waitForLoader();
        // Camera lands before mail, and the add slot stays last, giving three children.
        assertEquals("com.example.camera", ((TextView) ((ViewGroup) panel.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("com.example.mail", ((TextView) ((ViewGroup) panel.getChildAt(1)).getChildAt(0)).getText().toString());
        assertEquals(3, panel.getChildCount());

        // A fresh launcher reloads the saved favourites; position 1 is mail, so clicking it starts
        // mail.
        launcher = startLauncher();
        panel = openSidebar(launcher).favorites;
        assertEquals(3, panel.getChildCount());
        panel.getChildAt(1).performClick();
        assertEquals("com.example.mail", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void eyeProtectionStorageAndCleanerEntriesOpenTheirScreensAndTheEyeEntryFollowsTheScreen() throws Exception {
        Launcher launcher = startLauncher();
        ViewGroup tools = (ViewGroup) openSidebar(launcher).getChildAt(0);
        // Entries 5, 6 and 7 come after the five quick tools: eye protection, storage and cleaner.
        TextView eyeEntry = (TextView) tools.getChildAt(5);
        assertEquals("Eye protection: off", eyeEntry.getText().toString());
        eyeEntry.performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(EyeProtectionActivity.class.getName(), intent.getComponent().getClassName());
        EyeProtectionActivity eye = Robolectric.buildActivity(EyeProtectionActivity.class, intent).setup().get();
        eye.protectionSwitch.setChecked(true);
        // Idling delivers the state broadcast, so the eye entry text follows the switch to on and
        // then back to off.
        ShadowLooper.idleMainLooper();
        assertEquals("Eye protection: on", eyeEntry.getText().toString());
        eye.protectionSwitch.setChecked(false);
        ShadowLooper.idleMainLooper();
        assertEquals("Eye protection: off", eyeEntry.getText().toString());

        tools.getChildAt(6).performClick();
        assertEquals(StorageManageActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        tools.getChildAt(7).performClick();
        assertEquals(CleanerActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
