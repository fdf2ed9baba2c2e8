/*
 * Drives the daily wallpaper screens under Robolectric the way a user reaches them from settings.
 * The tests choose a source, switch the daily change on and off, add a photo to the gallery list,
 * refresh at once, and let WorkManager run the scheduled worker. Before each test, the setup
 * method drops the static WorkManager, startup and manager instances left by earlier tests and
 * reruns the startup provider, so scheduling works against this test's application. The wallpaper
 * shadow records the last bitmap and screen flags passed to setBitmap instead of setting anything,
 * and the online tests read it after a local mock server has served one config and one 6 x 3
 * image. Assertions read the "daily_wallpaper_prefs" preferences, the unique work named by WORK,
 * and the shadow's static fields.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.torrovex.launcher.setting.SettingsScreens;
import com.welrovan.dailywallpaper.DailyWallpaperActivity;
import com.welrovan.dailywallpaper.DailyWallpaperGalleryActivity;
import com.welrovan.oreo.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import unnamed.DailyWallpaperManager;

/** The daily wallpaper screens and the daily change, opened from the settings row. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DailyWallpaperTest.SetWallpaperShadow.class)
public class DailyWallpaperTest {
    /**
     * The unique work name the tests query; it must match the name the app schedules under, or
     * dailyWork finds no entry and fails its size check.
     */
    private static final String WORK = "daily_wallpaper_periodic_work";

    /** Keeps the wallpaper that the app sets, and for which screens. */
    @Implements(WallpaperManager.class)
    public static class SetWallpaperShadow extends WallpaperShadow {
        /**
         * Static and volatile because WorkManager runs the worker on its own thread while the test
         * thread reads these; the setup method nulls sSet before each test so a bitmap from an
         * earlier test cannot pass a later check.
         */
        static volatile Bitmap sSet;
        static volatile int sWhich;

        /**
         * Records the bitmap and the screen flags and returns a nonzero id without touching a real
         * wallpaper; crop and allowBackup are ignored.
         */
        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
            sWhich = which;
            sSet = bitmap;
            return 1;
        }

        /**
         * Empty so the app's size hint has no effect under test.
         */
        @Implementation
        protected void suggestDesiredDimensions(int width, int height) {
        }
    }

    /**
     * Robolectric makes an application for each test but starts no content provider, and WorkManager, androidx.startup
     * and the manager keep the first test's: forget them, and start the app's androidx.startup provider as Android does.
     */
    @Before
    public void startWorkManagerAsTheAppStarts() {
        // Nulling these statics makes AppInitializer and WorkManagerImpl build fresh instances
        // bound to this test's application; otherwise a later test would reuse a WorkManager whose
        // database and executors belong to the first test's application.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
        // Cleared for the same reason, so the manager singleton does not carry the previous test's
        // context or state.
        DailyWallpaperManager.INSTANCE = null;
        SetWallpaperShadow.sSet = null;
        // The authority must match the startup provider the app declares; setting it up runs the
        // app's startup initializers before any screen is opened, as at a real app start.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.welrovan.oreo.androidx-startup");
    }

    @After
    public void clearServer() {
        // Removes the mock server address that serveOneWallpaper sets, so the next test starts
        // without it.
        System.clearProperty("server.wallpaper-config.example");
    }

    /**
     * Builds the settings row's intent and takes the activity through create, start and resume, so
     * its views and listeners exist before the test clicks them.
     */
    private static DailyWallpaperActivity openFromSettings() {
        Intent intent = SettingsScreens.startedBy("pref_daily_wallpaper");
        return Robolectric.buildActivity(DailyWallpaperActivity.class, intent).setup().get();
    }

    /**
     * Waits up to ten seconds for WorkManager's query; requiring exactly one entry shows that
     * enabling and then cancelling act on the same unique work instead of adding a second.
     */
    private static WorkInfo dailyWork() throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(WORK).get(10, TimeUnit.SECONDS);
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    @Test
    public void screenSavesTheSourceAndSchedulesOrCancelsTheDailyWork() throws Exception {
        DailyWallpaperActivity activity = openFromSettings();
        SharedPreferences prefs = activity.getSharedPreferences("daily_wallpaper_prefs", 0);
        // Each source click stores both a source key and a display string, and the strings are
        // compared exactly; the settings button shows once the gallery source is chosen.
        activity.findViewById(R.id.item_gallery).performClick();
        assertEquals("gallery", prefs.getString("source_type", null));
        assertEquals("Form my photos", prefs.getString("pref_change_wallpaper_form", null));
        assertEquals(View.VISIBLE, activity.settingsButton.getVisibility());
        activity.findViewById(R.id.item_online).performClick();
        assertEquals("online", prefs.getString("source_type", null));
        assertEquals("Form online wallpaper", prefs.getString("pref_change_wallpaper_form", null));

        // The bottom bar turns the daily change on: the flag is stored and a unique periodic work
        // is enqueued that has not finished.
        activity.findViewById(R.id.bottom_bg).performClick();
        assertTrue(prefs.getBoolean("daily_enabled", false));
        WorkInfo work = dailyWork();
        assertFalse(work.getState().isFinished());
        // Once a day.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(activity);
        // The interval is read straight from WorkManager's database on a separate thread and
        // waited for, keeping the query off the test's main thread; one day is 86,400,000 ms.
        long interval = Executors.newSingleThreadExecutor().submit(() ->
                workManager.getWorkDatabase().workSpecDao().getWorkSpec(work.getId().toString()).intervalDuration).get();
        assertEquals(TimeUnit.DAYS.toMillis(1), interval);

        // The checkbox turns the change off: the flag becomes false, and the same unique work is
        // still listed but reports CANCELLED.
        activity.bottomCheckBox.performClick();
        assertFalse(prefs.getBoolean("daily_enabled", true));
        assertEquals(WorkInfo.State.CANCELLED, dailyWork().getState());
    }

    @Test
    public void photosPickedForTheGalleryAreKeptAndListed() throws Exception {
        DailyWallpaperActivity activity = openFromSettings();
        // With no photo yet, choosing the user's photos opens their list, empty.
        activity.findViewById(R.id.item_gallery).performClick();
        // getNextStartedActivity removes the intent it returns, so it is taken once and passed to
        // buildActivity to open the list the app asked for.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyWallpaperGalleryActivity.class.getName(), list.getComponent().getClassName());
        DailyWallpaperGalleryActivity gallery = Robolectric.buildActivity(DailyWallpaperGalleryActivity.class, list).setup().get();
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.rv_photos).getVisibility());

        // The add button starts a picker for a result; the test writes a real 4 x 4 PNG into the
        // cache and answers the picker with its file URI, as a picked photo would arrive.
        gallery.findViewById(R.id.btn_add_empty).performClick();
        Intent picker = shadowOf(gallery).getNextStartedActivityForResult().intent;
        File photo = new File(gallery.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Idling the main looper runs the work posted after the result, so the list and the
        // preferences are updated before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The kept list is a JSON array of file paths in the preferences; its one path must point
        // at an existing file.
        JSONArray kept = new JSONArray(gallery.getSharedPreferences("daily_wallpaper_prefs", 0).getString("gallery_photos", "[]"));
        assertEquals(1, kept.length());
        assertTrue(new File(kept.getString(0)).exists());
        // One adapter item, together with the swapped visibilities, shows that the empty view
        // gives way to the list once a photo is kept.
        assertEquals(1, gallery.photoAdapter.getItemCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.layout_empty).getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.rv_photos).getVisibility());
    }

    @Test
    public void photoListBackButtonClosesTheList() {
        DailyWallpaperActivity activity = openFromSettings();
        activity.findViewById(R.id.item_gallery).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        DailyWallpaperGalleryActivity gallery = Robolectric.buildActivity(DailyWallpaperGalleryActivity.class, list).setup().get();
        // The back button finishes the list activity, so it reports finishing right away.
        gallery.findViewById(R.id.btn_back).performClick();
        assertTrue(gallery.isFinishing());
    }

    /** A config server listing one online wallpaper, a 6 x 3 image, that it serves next. */
    private static MockWebServer serveOneWallpaper() throws Exception {
        // The server answers in enqueue order, whatever path is asked: first the config JSON
        // naming one wallpaper, then the image bytes; the 6 pixel width is what the tests look for
        // in the bitmap that gets set.
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(
                "{\"wallpapers\":[{\"wallpaper_url\":\"https://wallpaper-config.example/wallpapers/1.png\"}]}"));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
        server.start();
        // The property holds the server's root URL; clearServer removes it after every test.
        System.setProperty("server.wallpaper-config.example", server.url("/").toString());
        return server;
    }

    @Test
    public void refreshSetsAnOnlineWallpaperAndSaysSo() throws Exception {
        MockWebServer server = serveOneWallpaper();
        try {
            DailyWallpaperActivity activity = openFromSettings();
            // After the click, the test waits up to ten seconds on an empty task submitted to the
            // activity's executor and then idles the main looper, letting the refresh's background
            // step and its posted result finish first.
            activity.findViewById(R.id.source_refresh).performClick();
            activity.wallpaperPrefs.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            // A width of 6 shows that the served image was set, and the success toast and the
            // visible refresh image follow from the same refresh.
            assertEquals(6, SetWallpaperShadow.sSet.getWidth());
            assertEquals(activity.getString(R.string.dw_refresh_success), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, activity.refreshImage.getVisibility());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void dailyWorkSetsAnOnlineWallpaperOnHomeAndLockScreens() throws Exception {
        MockWebServer server = serveOneWallpaper();
        // The online source needs a working network.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Capabilities are attached to the active network, so the worker's network check sees a
        // validated internet connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The log is cleared so only this test's WorkManager lines are scanned for the worker
        // result.
        ShadowLog.clear();

        try {
            // Switching the daily change on schedules the work; its first day is due at once.
            openFromSettings().findViewById(R.id.bottom_bg).performClick();
            // Polls up to 400 times, 25 ms apart, for about ten seconds, idling the main looper
            // each round so WorkManager's main-thread callbacks run; it stops after the first
            // round that finds a "Worker result" line under the worker wrapper's tag.
            String result = null;
            for (int i = 0; i < 400 && result == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WM-WorkerWrapper")) {
                    if (item.msg.startsWith("Worker result")) {
                        result = item.msg;
                    }
                }
            }
            // The requests must come in this order: the config file first, then the path from the
            // image URL the config lists, fetched from the same mock server.
            assertEquals("/theme_wallpaper/Wallpapers_cfg_foreign.txt", server.takeRequest(1, TimeUnit.SECONDS).getPath());
            assertEquals("/wallpapers/1.png", server.takeRequest(1, TimeUnit.SECONDS).getPath());
            assertNotNull(SetWallpaperShadow.sSet);
            assertEquals(6, SetWallpaperShadow.sSet.getWidth());
            // The daily work must set the image on both screens, so the flags combine home and
            // lock.
            assertEquals(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, SetWallpaperShadow.sWhich);
            // The log line is the assertion message, so a failing or retried worker shows what it
            // reported.
            assertTrue(result, result.startsWith("Worker result SUCCESS"));
        } finally {
            server.shutdown();
        }
    }
}
