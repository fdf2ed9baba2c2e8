/*
 * Runs the home screen's first start under Robolectric and checks the welcome guide it opens. It
 * covers the guide's single page, how the guide finishes, the desktop reappearing afterwards, and
 * the wallpaper list the guide fetches. A mock web server stands in for the config server in every
 * test, and its address is set as a system property before each test and removed after. Both tests
 * reach the guide through one helper that reads the launcher's started intent.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.liveeffectlib.wallpaper.WallpaperItem;
import com.torrovex.launcher.welcomeguide.QuickSettingActivity;
import com.torrovex.launcher.welcomeguide.WallpaperSelectFragment;
import com.welrovan.oreo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The first start of the home screen opens the welcome guide. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeGuideTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server with one
     * queued response.
     */
    private final MockWebServer server = new MockWebServer();

    /** The guide asks its wallpaper config server (config.example) at every start: this machine answers. */
    @Before
    public void startConfigServer() throws Exception {
        // Builds a seven-entry JSON array wp1..wp7, each with url uN and preview pN; only wp1 adds
        // "tab":["nature"] and only wp2 adds "cfg_version":4, giving e.g.
        // {"name":"wp2","url":"u2","preview":"p2","cfg_version":4}.
        StringBuilder config = new StringBuilder("[");
        for (int i = 1; i <= 7; i++) {
            // A comma goes before every entry but the first, so the array stays valid JSON.
            config.append(i > 1 ? "," : "").append("{\"name\":\"wp").append(i).append("\",\"url\":\"u").append(i)
                    .append("\",\"preview\":\"p").append(i).append('"')
                    .append(i == 2 ? ",\"cfg_version\":4" : "").append(i == 1 ? ",\"tab\":[\"nature\"]" : "").append('}');
        }
        server.enqueue(new MockResponse().setBody(config.append(']').toString()));
        server.start();
        System.setProperty("server.config.example", server.url("/").toString());
        // The list is static and outlives a test, so it is emptied here; otherwise the polling
        // loop below could stop on items left by an earlier test.
        WallpaperSelectFragment.sWallpaperItems.clear();
    }

    @After
    public void stopConfigServer() throws Exception {
        // Removing the property and stopping the server leaves the next test's setup to point the
        // guide at its own new server.
        System.clearProperty("server.config.example");
        server.shutdown();
    }

    /**
     * Only the intent the launcher actually started is used, so a first start that opened some
     * other activity fails the assertion before the guide is built.
     */
    private static ActivityController<QuickSettingActivity> openGuideOfFirstStart(Launcher launcher) {
        Intent guide = shadowOf(launcher).getNextStartedActivity();
        assertEquals(QuickSettingActivity.class.getName(), guide.getComponent().getClassName());
        return Robolectric.buildActivity(QuickSettingActivity.class, guide).setup();
    }

    @Test
    public void firstStartOpensTheGuideWhoseEndShowsTheDesktopAgain() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        // While the guide is pending, the desktop's drag layer stays hidden.
        assertEquals(View.GONE, launcher.mDragLayer.getVisibility());
        ActivityController<QuickSettingActivity> controller = openGuideOfFirstStart(launcher);
        QuickSettingActivity guide = controller.get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
        // The read defaults to true, so false proves that this start stored the first-run flag as
        // consumed.
        assertFalse(prefs.getBoolean("pref_first_run_welcome", true));
        assertTrue(prefs.getBoolean("pref_is_quick_setting_showing", false));

        // A new user can't skip; this build's guide has one page, which names the app and continues to the desktop.
        // Back does nothing.
        ViewGroup page = guide.findViewById(R.id.quick_setting_content);
        assertEquals("Welcome to Launcher", ((TextView) page.getChildAt(0)).getText().toString());
        assertEquals(View.INVISIBLE, guide.findViewById(R.id.left_btn).getVisibility());
        assertEquals("Continue", ((TextView) guide.findViewById(R.id.right_btn)).getText().toString());
        // A back press must leave the guide open, since the guide offers no way to skip.
        guide.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(guide.isFinishing());
        guide.findViewById(R.id.right_btn_container).performClick();
        assertTrue(guide.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(guide).getResultCode());

        // The guide is taken through the rest of its lifecycle and the main looper is drained, so
        // any work posted on its way out runs before the checks below.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("pref_is_quick_setting_showing", true));
        assertEquals(View.VISIBLE, launcher.mDragLayer.getVisibility());
        // The next start opens the desktop alone.
        Launcher next = Robolectric.buildActivity(Launcher.class).setup().get();
        assertEquals(View.VISIBLE, next.mDragLayer.getVisibility());
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void guideTakesAtMostFiveWallpapersOfKnownConfigVersionsFromItsServer() throws Exception {
        openGuideOfFirstStart(Robolectric.buildActivity(Launcher.class).setup().get());
        // Waits up to ten seconds for the guide's fetch; if no request arrives, takeRequest
        // returns null and the test fails here.
        assertEquals("/wp/guide/parallax.txt", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        // Polls at most 200 times 25 ms, about five seconds, draining the main looper each round
        // so posted work can fill the list; it stops as soon as the list is non-empty.
        for (int i = 0; i < 200 && WallpaperSelectFragment.sWallpaperItems.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StringBuilder names = new StringBuilder();
        for (WallpaperItem item : WallpaperSelectFragment.sWallpaperItems) {
            names.append(item.name).append(' ');
            // An entry without tabs keeps the tabs of the entry before it.
            assertArrayEquals(new String[] {"nature"}, item.tabs);
        }
        // Of wp1..wp7, wp2 (cfg_version 4) is expected to be dropped and the rest capped at five,
        // which leaves wp1, wp3, wp4, wp5 and wp6, while wp7 falls off the end.
        assertEquals("wp1 wp3 wp4 wp5 wp6 ", names.toString());
        // Index 1 holds wp3 and not wp2, confirming that the filtered entry is absent and not
        // merely renamed.
        assertEquals("u3", WallpaperSelectFragment.sWallpaperItems.get(1).url);
    }
}
