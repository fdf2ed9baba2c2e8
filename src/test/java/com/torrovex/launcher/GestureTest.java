/*
 * Drives home-screen gestures under Robolectric. A gesture's action is saved by picking a row in
 * the app chooser that the gesture settings open. Synthetic touch events are then fed to the
 * workspace, and the test checks which activity started or which state the launcher reached. The
 * touch helper builds each MotionEvent from pointer coordinates and a time offset; swipe,
 * doubleTap and twoFingers are fixed sequences of it. Results are read from the launcher's shadow,
 * Launcher.mState, Workspace.mSwipeGestureOn and the status bar shadow's flag, and purchases are
 * set again with no product ids after each test.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.StatusBarManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.Preference;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.torrovex.launcher.LauncherSettings.Favorites;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.gesture.AppChooserActivity;
import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.fragment.GesturePreFragment;
import com.welrovan.oreo.R;
import com.welrovan.select.activities.SelectAppsActivity;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.BillingClient;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GestureTest.StatusBarShadow.class)
public class GestureTest {

    /** Records that the notification bar was expanded. */
    @Implements(StatusBarManager.class)
    public static class StatusBarShadow {
        /**
         * Static, so once a swipe down has set it, it stays set for the rest of the run; only
         * aGestureRunsItsSavedActionAndDoNothingDoesNothing reads it.
         */
        static boolean sExpanded;

        /**
         * Replaces StatusBarManager.expandNotificationsPanel while the shadow is active.
         */
        @Implementation
        protected void expandNotificationsPanel() {
            sExpanded = true;
        }
    }

    /** Picks row `position` of the chooser's list for the gesture, as the gesture settings open it. */
    private static void choose(String key, int listId, int position) {
        // The settings activity serves only to start the chooser. The intent it starts is taken
        // from its shadow and used to build the chooser, so the chooser gets the same intent,
        // extras included, that a real tap on the row would send.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Preference row = new Preference(settings);
        row.setKey(key);
        GesturePreFragment.showAppChooserAcivity(settings, row);
        AppChooserActivity chooser = Robolectric.buildActivity(AppChooserActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ListView list = chooser.findViewById(listId);
        // performItemClick needs a row view, so getView with no convertView builds one. The
        // adapter's item id is passed along so the click listener sees the same position and id as
        // a real tap; row 0 is the list's first row.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getAdapter().getItemId(position));
    }

    /**
     * Sends one MotionEvent to the view, with one pointer per (x, y) pair in xy and pointer ids 0,
     * 1 in order. The down time is the current uptime and the event time adds `time` to it, so the
     * offsets passed between calls are what gesture detectors read as elapsed time.
     */
    private static void touch(View view, long time, int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // With two pointers, every action except a move gets pointer index 1 in its action bits,
        // so POINTER_DOWN and POINTER_UP name the second finger. For example, ACTION_POINTER_DOWN
        // (5) becomes 5 | 1 << 8 = 261. A move keeps the plain action because it carries every
        // pointer.
        int masked = count == 2 && action != MotionEvent.ACTION_MOVE ? action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : action;
        long now = SystemClock.uptimeMillis();
        // After the coordinates come metaState 0, buttonState 0, x and y precision 1, and device
        // id, edge flags, source and flags all 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + time, masked, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * A one-finger vertical swipe at x = 100 lasting 40 ms, with one move at the midpoint. A fromY
     * larger than toY swipes up; for example, 300 to 100 passes y 200 at 20 ms.
     */
    private static void swipe(View view, float fromY, float toY) {
        touch(view, 0, MotionEvent.ACTION_DOWN, 100, fromY);
        touch(view, 20, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2);
        touch(view, 40, MotionEvent.ACTION_UP, 100, toY);
    }

    /**
     * The first tap lifts at 50 ms and the second lands at 150 ms, 100 ms later, so the pair reads
     * as a double tap at (100, 100).
     */
    private static void doubleTap(View view) {
        touch(view, 0, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, 50, MotionEvent.ACTION_UP, 100, 100);
        touch(view, 150, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, 200, MotionEvent.ACTION_UP, 100, 100);
    }

    /**
     * Two fingers 100 px apart, at x 100 and 200, both go from fromY to toY. No move event is
     * sent, so the travel shows only in the POINTER_UP coordinates at 60 ms, and no final
     * ACTION_UP follows.
     */
    private static void twoFingers(View view, float fromY, float toY) {
        touch(view, 0, MotionEvent.ACTION_DOWN, 100, fromY);
        touch(view, 10, MotionEvent.ACTION_POINTER_DOWN, 100, fromY, 200, fromY);
        touch(view, 60, MotionEvent.ACTION_POINTER_UP, 100, toY, 200, toY);
    }

    /**
     * Purchases are set again with no product ids after each test, because tests here set the
     * yearly subscription while others start by checking the unpaid path.
     */
    @After
    public void unpaid() {
        BillingClient.setPurchasesForTest();
    }

    @Test
    public void hideAppEditModeAndVoiceGesturesRunTheirActions() throws Exception {
        addApp("com.example.mail");
        // Two fingers up keeps its default, "Hide app": unpaid it opens the prime screen, as the Hide apps row does.
        Launcher launcher = startLauncher();
        // Both fingers go from y 300 up to 100 with nothing saved for this gesture, so its default
        // runs.
        twoFingers(launcher.mWorkspace, 300, 100);
        assertEquals("com.torrovex.ad.billing.PrimeActivity", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // After the purchase a fresh launcher is started, and the same gesture now opens the app
        // picker instead of the prime screen.
        BillingClient.setPurchasesForTest("o_launcher_subs_per_year");
        launcher = startLauncher();
        twoFingers(launcher.mWorkspace, 300, 100);
        Intent select = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SelectAppsActivity.class.getName(), select.getComponent().getClassName());
        ArrayList<ComponentName> chosen = new ArrayList<>(Collections.singletonList(new ComponentName("com.example.mail", "com.example.mail.MainActivity")));
        // Returning the picker's result, with extra_selected holding the mail activity, stores its
        // package; the stored string ends each package with a semicolon.
        shadowOf(launcher).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("extra_selected", chosen));
        assertEquals("com.example.mail;", UserFonts.getHideAppsPkg(launcher));

        // Two fingers down set to "Edit mode" (row 5) shows the overview; swipe up set to "Voice" (row 10) starts it.
        choose("pref_gesture_two_fingers_down", R.id.lo_shortcuts_list, 5);
        // Fingers moving from y 100 down to 300 make the two-finger swipe down.
        twoFingers(launcher.mWorkspace, 100, 300);
        // mState is static on Launcher, so it is read from the class rather than from the
        // instance.
        assertEquals(Launcher.State.OVERVIEW, Launcher.mState);
        assertEquals(View.VISIBLE, launcher.mOverviewPanel.getVisibility());
        choose("pref_gesture_swipe_up", R.id.lo_shortcuts_list, 10);
        // The swipe up is matched against the saved row, so it starts the voice command action
        // instead of the default.
        swipe(launcher.mWorkspace, 300, 100);
        assertEquals(Intent.ACTION_VOICE_COMMAND, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    @Test
    public void aGestureRunsItsSavedActionAndDoNothingDoesNothing() throws Exception {
        addApp("com.example.mail");
        Launcher launcher = startLauncher();
        View workspace = launcher.mWorkspace;

        // Swipe down keeps its default action, "Expand notification bar".
        swipe(workspace, 100, 300);
        assertTrue(StatusBarShadow.sExpanded);

        // Double tap: an app chosen in the chooser's apps tab starts.
        choose("pref_gesture_desktop_double_tap", R.id.apps_list, 0);
        doubleTap(workspace);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.example.mail", started.getComponent().getPackageName());

        // Swipe up set to "Do nothing" (the chooser's first row) leaves the home screen as it is; swiping stays on
        // for swipe down.
        choose("pref_gesture_swipe_up", R.id.lo_shortcuts_list, 0);
        // Swipe down still has an action, so swipe handling stays on even though swipe up now does
        // nothing.
        assertTrue(Workspace.mSwipeGestureOn);
        swipe(workspace, 300, 100);
        // Idling a full second runs any delayed callback, so a stray long press would have moved
        // the launcher out of WORKSPACE before the check.
        shadowOf(launcher.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // no long press is left pending
        assertEquals(Launcher.State.WORKSPACE, Launcher.mState);
        // Null means the launcher started no activity for the swipe.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        // Two fingers turning left open the search (row 9, "Search"); pinching in keeps its default, the
        // gesture settings.
        choose("pref_gesture_two_fingers_rotate_ccw", R.id.lo_shortcuts_list, 9);
        // The second finger starts 100 px to the right of the first, at (200, 200), and lifts at
        // (100, 100), straight above it. The first finger stays at (100, 200), so the line between
        // the fingers turns a quarter turn.
        touch(workspace, 0, MotionEvent.ACTION_DOWN, 100, 200);
        touch(workspace, 10, MotionEvent.ACTION_POINTER_DOWN, 100, 200, 200, 200);
        touch(workspace, 60, MotionEvent.ACTION_POINTER_UP, 100, 200, 100, 100);
        assertEquals("com.example.search.SearchActivity", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // The fingers start 200 px apart (x 50 and 250) and lift 60 px apart (x 120 and 180),
        // which is a pinch in.
        touch(workspace, 0, MotionEvent.ACTION_DOWN, 50, 200);
        touch(workspace, 10, MotionEvent.ACTION_POINTER_DOWN, 50, 200, 250, 200);
        touch(workspace, 60, MotionEvent.ACTION_POINTER_UP, 120, 200, 180, 200);
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GesturePreFragment.class.getName(), settings.getStringExtra(":android:show_fragment"));
        // The pinch must start exactly one activity.
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSecondSwipeSoonAfterTheFirstTurnsThePageAgain() throws Exception {
        // Each app is installed and gets a desktop row of its own on screens 0, 1 and 2, so the
        // workspace has three pages with one icon each.
        String[] apps = {"com.example.mail", "com.example.camera", "com.example.notes"};
        for (int screen = 0; screen < apps.length; screen++) {
            addApp(apps[screen]);
            ContentValues row = new ContentValues();
            row.put(Favorites.INTENT, AppInfo.makeLaunchIntent(new ComponentName(apps[screen], apps[screen] + ".MainActivity")).toUri(0));
            row.put(Favorites.CONTAINER, Favorites.CONTAINER_DESKTOP);
            row.put(Favorites.SCREEN, screen);
            row.put(Favorites.ITEM_TYPE, Favorites.ITEM_TYPE_APPLICATION);
            RuntimeEnvironment.getApplication().getContentResolver().insert(Favorites.CONTENT_URI, row);
        }
        Launcher launcher = startLauncher();
        Workspace workspace = launcher.mWorkspace;
        // Two swipes to the left on the empty desktop, the second touching down 0.2 s after the first lifts.
        for (long start : new long[] {0, 240}) {
            touch(workspace, start, MotionEvent.ACTION_DOWN, 250, 300);
            touch(workspace, start + 20, MotionEvent.ACTION_MOVE, 150, 300);
            touch(workspace, start + 40, MotionEvent.ACTION_UP, 50, 300);
        }
        // A second of idle time lets the page scroll settle before the page index and the
        // screenshot are read.
        shadowOf(launcher.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(2, workspace.getCurrentPage());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        int[] at = new int[2];
        View notes = workspace.getPage(2).getChildAt(0);
        notes.getLocationInWindow(at);
        Bitmap shot = LauncherTest.screenshot(launcher, "second-swipe");
        // The notes icon must lie fully inside the workspace horizontally. The pixel a third of
        // the way down its centre must also differ from the background pixel at x = 1 on the same
        // row, which shows the page is drawn where it is laid out.
        assertTrue(at[0] >= 0 && at[0] + notes.getWidth() <= workspace.getWidth());
        assertTrue(shot.getPixel(at[0] + notes.getWidth() / 2, at[1] + notes.getHeight() / 3) != shot.getPixel(1, at[1]));

        // A real double tap still runs its action: with nothing saved, the gesture settings.
        doubleTap(workspace);
        // A double tap with no saved action opens the gesture settings, identified by the fragment
        // extra.
        assertEquals(GesturePreFragment.class.getName(), shadowOf(launcher).getNextStartedActivity().getStringExtra(":android:show_fragment"));
    }
}
