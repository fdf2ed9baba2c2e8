/*
 * Checks what the launcher does when a theme is applied through ThemeLiveData.appliedTheme. The
 * observed ThemeInfo is turned into preference values for the theme package, name, dock shape,
 * clock widget type and icon shape. A restart is then either flagged or performed on resume. The
 * static LiveData and restart flag are reset after each test so an applied theme does not reach
 * the next launcher.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.startLauncher;
import static com.torrovex.launcher.LauncherTest.waitForLoader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Process;
import android.preference.PreferenceManager;

import androidx.lifecycle.MutableLiveData;

import com.torrovex.launcher.widget.custom.ComposeClockWeatherWidget;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import unnamed.ThemeInfo;
import unnamed.ThemeLiveData;

@RunWith(RobolectricTestRunner.class)
public class ThemeChangeObserverTest {

    @After
    public void forgetTheme() {
        // A fresh LiveData is assigned rather than setting null, so the next test's launcher
        // starts observing an empty one.
        ThemeLiveData.appliedTheme = new MutableLiveData<>();
        Launcher.mNeedRestart = false;
    }

    @Test
    public void appliedGradientAdapterThemeSetsDockClockIconsAndRestart() throws Exception {
        Launcher launcher = startLauncher();
        // A clock widget with id 7 is put into the model so the theme has a
        // ComposeClockWeatherWidget to retype; its type is then stored under widget_type_7.
        LauncherAppWidgetInfo clock = new LauncherAppWidgetInfo();
        clock.appWidgetId = 7;
        clock.providerName = new ComponentName(launcher, ComposeClockWeatherWidget.class);
        LauncherModel.sBgDataModel.appWidgets.add(clock);

        ThemeInfo theme = new ThemeInfo();
        theme.packageName = "com.oro.launcher.wallpaper_adapter_gradient_samsung_2";
        theme.appName = "Gradient 2";
        // setValue on the main thread delivers to the launcher's active observer at once, so the
        // preferences can be read right after.
        ThemeLiveData.appliedTheme.setValue(theme);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
        // The stored package name drops the trailing "_2" of the applied package, while the app
        // name is kept as given.
        assertEquals("com.oro.launcher.wallpaper_adapter_gradient_samsung", prefs.getString("theme_package_name", null));
        assertEquals("Gradient 2", prefs.getString("pref_theme_app_name", null));
        assertEquals(1, prefs.getInt("dock_item_shape", 0));
        assertEquals("compose_clock_4", prefs.getString("widget_type_7", null));
        assertEquals("squircle", prefs.getString("theme_icon_shape", null));
        assertTrue(launcher.getSharedPreferences("icon_pack_prefs", 0).getString("theme_icon_back", "").contains("adapter2_back"));
        assertTrue(Launcher.mNeedRestart);
    }

    @Test
    public void themeOfTheStoreKeepsItsFileNameAndRestartsTheLauncherOnResume() throws Exception {
        // The controller is kept, unlike with startLauncher, so the activity can be paused and
        // resumed later.
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        waitForLoader();
        Launcher launcher = controller.get();
        ThemeInfo theme = new ThemeInfo();
        theme.packageName = "com.welrovan.theme.Neon";
        theme.appName = "Neon";
        ThemeLiveData.appliedTheme.setValue(theme);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);
        assertEquals("Neon", prefs.getString("theme_file_name", null));
        assertEquals("com.welrovan.theme.Neon", prefs.getString("theme_package_name", null));
        // Applying a store theme kills nothing at once; the restart comes on the next resume,
        // which ShadowProcess records as a kill of the own pid.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        controller.pause().resume();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
