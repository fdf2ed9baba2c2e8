/*
 * Covers SelectAppsActivity and ChoseAppsActivity. SelectAppsActivity is opened from an intent of
 * extras: a title, a minimum count, preselected components and filtered packages.
 * ChoseAppsActivity is started for a result by its static launch. Apps come from
 * LauncherTest.addApp. The static caches AppItem.cachedApps and SelectAppsActivity.allApps are
 * emptied before each test because they outlive a test within the process. openSelect polls the
 * activity's loading flag, and the results are read back from the shadow's result code and intent.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midelor.compat.ComponentKey;
import com.welrovan.oreo.R;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.activities.SelectAppsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppItem;

/** The multi-select apps screen and the app chooser with its A-Z ruler. */
@RunWith(RobolectricTestRunner.class)
public class SelectAppsTest {
    /**
     * The activities are named package + ".MainActivity", the form against which the returned
     * components are compared.
     */
    static final ComponentName MAIL = new ComponentName("mango.mail", "mango.mail.MainActivity");
    static final ComponentName CAMERA = new ComponentName("zebra.camera", "zebra.camera.MainActivity");

    /** Opens the select screen as the code defines its intent and waits for its apps to load. */
    static SelectAppsActivity openSelect(Intent intent) throws InterruptedException {
        SelectAppsActivity activity = Robolectric.buildActivity(SelectAppsActivity.class, intent).setup().get();
        // Polls while loading is set, up to 100 rounds of an idle plus a 50 ms real sleep. It
        // never asserts, so a slow load shows up only in the test's own checks.
        for (int i = 0; i < 100 && activity.loading; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more idle runs whatever the finished load posted, such as filling the pages.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Before
    public void forgetTheAppsOfEarlierTests() {
        AppItem.cachedApps.clear();
        SelectAppsActivity.allApps = null;
    }

    static ViewGroup firstPage(SelectAppsActivity activity) {
        // The pager's first page holds a container whose children are the app cells, which the
        // tests read as TextViews.
        return (ViewGroup) ((ViewGroup) activity.viewPager.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void selectedAppsComeFirstAndOkReturnsThemOnceTheMinimumIsMet() throws Exception {
        addApp("apple.notes");
        addApp(MAIL.getPackageName());
        addApp(CAMERA.getPackageName());
        startLauncher();
        // Two apps must be picked, camera starts out picked, and apple.notes is filtered out; the
        // filter list is semicolon-separated.
        Intent intent = new Intent().putExtra("extra_title", "Hide").putExtra("extra_min_count", 2)
                .putParcelableArrayListExtra("extra_selected", new ArrayList<>(Arrays.asList(CAMERA)))
                .putExtra("extra_filter_pkgs", "apple.notes;");
        SelectAppsActivity activity = openSelect(intent);

        TextView title = activity.findViewById(R.id.app_select_title);
        // The title appends picked/minimum, so one preselected app of two gives "Hide (1/2)".
        assertEquals("Hide (1/2)", title.getText().toString());
        ViewGroup page = firstPage(activity);
        // Picked apps sort first, so camera is cell 0 although mail was installed earlier.
        assertEquals(CAMERA.getPackageName(), ((TextView) page.getChildAt(0)).getText().toString());

        activity.findViewById(R.id.app_select_ok).performClick();
        // With 1 of 2 picked, OK only warns and the screen stays open.
        assertEquals("Please select at least 2 apps", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        // Cell 1 is mail, because notes is filtered out and camera sits first; ticking it makes 2
        // of 2.
        page.getChildAt(1).performClick();
        assertEquals("Hide (2/2)", title.getText().toString());
        activity.findViewById(R.id.app_select_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<ComponentName> selected = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("extra_selected");
        // The result keeps the picking order, the preselected camera and then mail.
        assertEquals(Arrays.asList(CAMERA, MAIL), selected);
    }

    /** In a window too short for even one row, as in split screen, the screen opens with one row. */
    @Test
    @Config(qualifiers = "w400dp-h90dp")
    public void aWindowTooShortForOneRowOpensTheScreenWithOneRow() throws Exception {
        addApp(MAIL.getPackageName());
        SelectAppsActivity activity = openSelect(new Intent().putExtra("extra_title", "Hide"));
        // The computed row count is held at one, so the single app still shows.
        assertEquals(1, activity.rowCount);
        assertEquals(MAIL.getPackageName(), ((TextView) firstPage(activity).getChildAt(0)).getText().toString());
    }

    @Test
    public void chooserOpenedFirstListsTheInstalledAppsEachTime() throws Exception {
        addApp(MAIL.getPackageName());
        addApp(CAMERA.getPackageName());
        Launcher launcher = startLauncher();
        // Opening twice, with a destroy in between, checks that the second opening lists both apps
        // again.
        for (int i = 0; i < 2; i++) {
            ChoseAppsActivity.launch(launcher, new ArrayList<>(), null, "Pick", 7, 3);
            Intent intent = shadowOf(launcher).getNextStartedActivityForResult().intent;
            ActivityController<ChoseAppsActivity> chooser = Robolectric.buildActivity(ChoseAppsActivity.class, intent).setup();
            assertEquals(2, chooser.get().recyclerView.getAdapter().getItemCount());
            chooser.destroy();
        }
    }

    @Test
    public void chooserJumpsWithTheRulerAndReturnsTheChosenApps() throws Exception {
        addApp("apple.notes");
        // Ten mango apps, ten zebra apps and notes, which the launch below excludes by passing its
        // package. That leaves 20 rows: mango at 0 to 9 and zebra at 10 to 19.
        for (int i = 0; i < 10; i++) {
            addApp("mango.m" + i);
            addApp("zebra.z" + i);
        }
        Launcher launcher = startLauncher();
        // The chooser lists the apps that the select screen has loaded.
        openSelect(new Intent()).finish();

        ArrayList<ComponentKey> chosen = new ArrayList<>();
        ChoseAppsActivity.launch(launcher, chosen, "apple.notes", "Pick", 7, 3);
        Intent intent = shadowOf(launcher).getNextStartedActivityForResult().intent;
        // The 7 handed to launch travels in the intent as the request code.
        assertEquals(7, intent.getIntExtra("extra_request_code", 0));
        ChoseAppsActivity chooser = Robolectric.buildActivity(ChoseAppsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals("1MZ", chooser.rulerView.rules);
        RecyclerView list = chooser.recyclerView;
        assertEquals(20, list.getAdapter().getItemCount());
        // A ruler row is the font size plus the extra spacing tall. A touch at the top padding
        // plus 2.5 rows hits the middle of the third entry, "Z" in "1MZ", so the list scrolls to
        // position 10, the first zebra app.
        float rowHeight = chooser.rulerView.fontSize + chooser.rulerView.extraSpacing;
        long now = SystemClock.uptimeMillis();
        chooser.rulerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5,
                chooser.rulerView.getPaddingTop() + rowHeight * 2.5f, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(10, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        // Rows are CheckBoxes labelled with the app's title, here its package name.
        CheckBox zebra = (CheckBox) list.getLayoutManager().findViewByPosition(10);
        assertEquals("zebra.z0", zebra.getText().toString());
        zebra.performClick();
        chooser.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        ArrayList<ComponentKey> apps = result.getParcelableArrayListExtra("intent_key_apps");
        assertEquals(1, apps.size());
        assertEquals(new ComponentName("zebra.z0", "zebra.z0.MainActivity"), apps.get(0).componentName);
        // Returning through done reports a click position of -1.
        assertEquals(-1, result.getIntExtra("extra_click_position", 0));
    }
}
