/*
 * Tests the dock background screen opened from the pref_dock_background row. The screen holds the
 * choices and writes them to the shared preferences only when it stops, so the first test stops
 * the controller before reading them. The other tests read the widgets' enabled state, the toast
 * raised by the overlay view, and the preview drawable returned by
 * DockBgSettingActivity.getDockDrawable.
 */
package com.torrovex.launcher.setting.dock;

import static com.torrovex.launcher.setting.SettingsScreens.prefs;
import static com.torrovex.launcher.setting.SettingsScreens.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;

import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DockBgSettingActivityTest {

    private ActivityController<DockBgSettingActivity> openDock() {
        return Robolectric.buildActivity(DockBgSettingActivity.class, startedBy("pref_dock_background")).setup();
    }

    @Test
    public void choicesAreWrittenWhenTheScreenStops() {
        ActivityController<DockBgSettingActivity> controller = openDock();
        DockBgSettingActivity dock = controller.get();
        ((RadioGroup) dock.findViewById(R.id.dock_shape_group)).check(R.id.shape_round);
        ((SeekBar) dock.findViewById(R.id.dock_alpha_seekBar)).setProgress(40);
        // Nothing is stored while the screen is open.
        assertFalse(prefs().contains("ui_dock_background_shape"));

        // Stopping writes the choices. The round shape is stored as 3, and the untouched colour,
        // enable and navigation-bar values are stored as their defaults.
        controller.pause().stop();
        assertEquals(3, prefs().getInt("ui_dock_background_shape", 0));
        assertEquals(40, prefs().getInt("ui_dock_background_alpha", 0));
        assertEquals(dock.getColor(R.color.hotseat_bg), prefs().getInt("ui_dock_background_color", 0));
        assertTrue(prefs().getBoolean("ui_dock_background_enable", false));
        assertFalse(prefs().getBoolean("ui_dock_navigation_bar_bg_enable", true));
    }

    @Test
    public void offBackgroundLocksTheControls() {
        DockBgSettingActivity dock = openDock().get();
        dock.findViewById(R.id.disabled_dock_bg_setting_view).performClick();
        // While the background is on, a click on the overlay shows no toast.
        assertNull(ShadowToast.getLatestToast());

        ((SwitchCompat) dock.findViewById(R.id.dock_bg_enable)).setChecked(false);
        assertFalse(dock.findViewById(R.id.dock_alpha_seekBar).isEnabled());
        // Turning the background off disables the slider and hides the preview through alpha 0.
        // The overlay then answers a click with a hint to enable the background first.
        assertEquals(0, DockBgSettingActivity.getDockDrawable(dock).getAlpha());
        dock.findViewById(R.id.disabled_dock_bg_setting_view).performClick();
        assertEquals(dock.getString(R.string.enable_dock_bg_first), ShadowToast.getTextOfLatestToast());

        // Back on, the preview takes the slider's transparency again: 80% gives alpha 51.
        ((SwitchCompat) dock.findViewById(R.id.dock_bg_enable)).setChecked(true);
        // The default 80% transparency leaves 20% opacity: 255 × 0.2 = 51.
        assertEquals(51, DockBgSettingActivity.getDockDrawable(dock).getAlpha());
    }

    @Test
    public void platformShapeTurnsTheNavigationBarOptionOff() {
        DockBgSettingActivity dock = openDock().get();
        ((RadioGroup) dock.findViewById(R.id.dock_shape_group)).check(R.id.shape_platform);
        // The platform shape disables the navigation-bar option, and choosing another shape
        // enables it again.
        assertFalse(dock.findViewById(R.id.dock_navigation_bar).isEnabled());
        ((RadioGroup) dock.findViewById(R.id.dock_shape_group)).check(R.id.shape_arc);
        assertTrue(dock.findViewById(R.id.dock_navigation_bar).isEnabled());
    }
}
