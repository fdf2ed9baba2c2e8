package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.torrovex.launcher.setting.SettingsActivity;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    static void addApp(String pkg) {
        StartProgram.installApp(RuntimeEnvironment.getApplication(), pkg);
    }

    /** Runs what the main thread and the worker thread hand each other until both are idle. */
    static void waitForLoader() throws InterruptedException {
        // Each round idles the main looper and then waits for the worker to reach a latch, so work
        // each thread posts to the other runs. Three rounds cover three such hand-offs; deeper
        // chains need more rounds.
        for (int round = 0; round < 3; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch done = new CountDownLatch(1);
            LauncherModel.sWorker.post(done::countDown);
            // Fails the test if the worker does not reach the latch within ten seconds.
            assertTrue(done.await(10, TimeUnit.SECONDS));
        }
        // The icon database is filled one app per worker message, each due a millisecond after the last.
        Handler icons = LauncherAppState.getInstance(RuntimeEnvironment.getApplication()).getIconCache().mWorkerHandler;
        // idle() alone would not run messages due in the future, so the icon looper's clock is
        // moved on one millisecond at a time until no update-token message is left.
        while (icons.hasMessages(0, IconCache.ICON_UPDATE_TOKEN)) {
            shadowOf(icons.getLooper()).idleFor(Duration.ofMillis(1));
        }
        // Runs whatever the icon work posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the home screen of a user who has seen the first-run guide (WelcomeGuideTest starts a first run). */
    static Launcher startLauncher() throws InterruptedException {
        // commit() writes synchronously before the activity is built, so the launcher reads the
        // flag as false and skips the first-run guide.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_first_run_welcome", false).commit();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        waitForLoader();
        return launcher;
    }

    /** Starts the app whose package ends with the name from its dock icon. */
    static void tapDockIcon(Launcher launcher, String app) {
        // There is no break: every dock icon whose package ends with the name is clicked. Each
        // dock child must carry a ShortcutInfo tag, or the cast throws.
        for (int i = 0; i < launcher.mHotseat.getChildCount(); i++) {
            if (((ShortcutInfo) launcher.mHotseat.getChildAt(i).getTag()).intent.getComponent().getPackageName().endsWith(app)) {
                launcher.mHotseat.getChildAt(i).performClick();
            }
        }
    }

    /** Draws the activity's window as the screen shows it (native graphics) and saves it to target/<name>.png. */
    static Bitmap screenshot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so the decor view must already be
        // laid out.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The target directory must exist; FileOutputStream throws if it does not.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return shot;
    }

    @Test
    public void bindsTheListedAppsToDrawerAndDockAndRoutesOverviewAndBack() throws Exception {
        addApp("com.example.zebra");
        addApp("com.example.apple");
        Launcher launcher = startLauncher();

        // The drawer lists both apps by label (Robolectric measures no glyphs, so the label falls back to
        // the package); a new database puts them in the dock.
        View first = launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0);
        // Apple comes first although it was added after zebra.
        assertEquals("com.example.apple", ((TextView) first).getText().toString());
        assertEquals(2, launcher.mAppsView.mAppsCustomizePagedView.getChildCount());
        assertEquals(2, launcher.mHotseat.getChildCount());
        // findViewById returns null: the desktop progress bar is not in the view tree after start.
        assertEquals(null, launcher.findViewById(R.id.desktop_progress_bar));

        first.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.example.apple", started.getComponent().getPackageName());

        launcher.mWorkspace.performLongClick();
        assertEquals(View.VISIBLE, launcher.mOverviewPanel.getVisibility());
        launcher.findViewById(R.id.wallpaper_button).performClick();
        Intent chooser = shadowOf(launcher).getNextStartedActivity();
        // The wallpaper button starts a chooser that wraps ACTION_SET_WALLPAPER in EXTRA_INTENT.
        assertEquals(Intent.ACTION_SET_WALLPAPER, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        launcher.findViewById(R.id.theme_button).performClick();
        assertEquals("THEME", shadowOf(launcher).getNextStartedActivity().getStringExtra("tab"));
        launcher.findViewById(R.id.settings_button).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        launcher.getOnBackPressedDispatcher().onBackPressed();
        // mState is static, so it carries over to any launcher started later in the same process.
        assertEquals(Launcher.State.WORKSPACE, Launcher.mState);
        assertEquals(View.GONE, launcher.mOverviewPanel.getVisibility());

        // A newly installed app joins the drawer.
        addApp("com.example.mango");
        // addApp only installs the package; this notification is what the launcher hears.
        shadowOf(launcher.getSystemService(LauncherApps.class)).notifyPackageAdded("com.example.mango");
        waitForLoader();
        assertEquals(3, launcher.mAppsView.mAppsCustomizePagedView.getChildCount());
    }

    @Test
    public void dockIconBouncesOnceInViewAndAgainAfterLeavingIt() throws Exception {
        addApp("com.example.zebra");
        addApp("com.example.apple");
        Launcher launcher = startLauncher();
        // The first dock icon sits at x 0, which counts as out of view.
        assertFalse(BubbleTextView.isBounced((BubbleTextView) launcher.mHotseat.getChildAt(0)));
        BubbleTextView icon = (BubbleTextView) launcher.mHotseat.getChildAt(1);
        assertTrue(BubbleTextView.isBounced(icon));

        // Moving the dock 1000 pixels down takes the icon out of view, and five seconds of idle
        // time let the check run.
        launcher.mHotseat.setTranslationY(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(BubbleTextView.isBounced(icon));
        launcher.mHotseat.setTranslationY(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(BubbleTextView.isBounced(icon));
    }

    @Test
    public void drawerLabelsTakeTheListColourWithMostContrastOverTheDrawerShade() throws Exception {
        addApp("com.example.apple");
        TextView label = (TextView) startLauncher().mAppsView.mAppsCustomizePagedView.getChildAt(0);
        // Over the default white drawer the darkest blue wins; it is dark, so the ruler highlight turns white.
        assertEquals(-15058968, label.getCurrentTextColor());
        assertEquals(Color.WHITE, BubbleTextView.rulerViewHighColor);

        Bitmap wallpaper = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // A solid dark red wallpaper under the "Blur wallpaper" style gives a different drawer
        // shade, and so a different label colour.
        wallpaper.eraseColor(0xFF800000);
        WallpaperShadow.sWallpaper = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), wallpaper);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_drawer_bg_color_style", "Blur wallpaper").commit();
        label = (TextView) startLauncher().mAppsView.mAppsCustomizePagedView.getChildAt(0);
        assertEquals(-14877697, label.getCurrentTextColor());
        // The wallpaper is static, so it is cleared for later tests in the same run.
        WallpaperShadow.sWallpaper = null;
    }
}
