/*
 * Tests the drawer settings sub-screen, reached by tapping pref_drawer on the main settings
 * screen. pickGrid drives the grid dialog's two number pickers and its OK button. It then idles
 * the main looper so the dialog's work finishes before the preferences and summary are read. The
 * other tests tap a row, then either choose a list item or toggle a Prime-gated switch, and check
 * the stored value each time.
 */
package com.torrovex.launcher.setting.fragment;

import static com.torrovex.launcher.setting.SettingsScreens.chooseItem;
import static com.torrovex.launcher.setting.SettingsScreens.prefs;
import static com.torrovex.launcher.setting.SettingsScreens.shown;
import static com.torrovex.launcher.setting.SettingsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.SettingsScreens;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawerPreFragmentTest {

    private SettingsActivity openDrawer() {
        SettingsActivity settings = SettingsScreens.open().get();
        tap(settings, "pref_drawer");
        return settings;
    }

    private void pickGrid(SettingsActivity settings, int rows, int columns) {
        tap(settings, "ui_drawer_portrait_grid");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker1)).setValue(rows);
        ((NumberPicker) dialog.findViewById(R.id.picker2)).setValue(columns);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridDialogSavesRowsAndColumns() {
        SettingsActivity settings = openDrawer();
        pickGrid(settings, 6, 5);
        // The column key is spelled cloumn in the stored preferences, so any other spelling finds
        // nothing.
        assertEquals(6, prefs().getInt("pref_drawer_grid_row_size", 0));
        assertEquals(5, prefs().getInt("pref_drawer_grid_cloumn_size", 0));
        // The summary shows rows x columns.
        assertEquals("6 x 5", shown(settings).findPreference("ui_drawer_portrait_grid").getSummary().toString());
        // The icons still fit, so no shrink is written.
        assertFalse(prefs().contains("ui_drawer_icon_scale"));
    }

    @Test
    public void denseGridShrinksIconsAndLabels() {
        SettingsActivity settings = openDrawer();
        pickGrid(settings, 12, 12);
        // The default of 100 makes a missing write fail the < 1 check.
        float scale = prefs().getFloat("ui_drawer_icon_scale", 100);
        assertTrue(scale < 1);
        // A 12 by 12 grid shrinks the icons and writes the same factor as the label size, compared
        // with zero tolerance.
        assertEquals(scale, prefs().getFloat("ui_drawer_text_size", 100), 0);
    }

    @Test
    public void colourStyleWritesTheDrawerColour() {
        SettingsActivity settings = openDrawer();
        tap(settings, "pref_drawer_bg_color_style");
        chooseItem(1);
        // Item 1 stores this fixed colour value.
        assertEquals(-14606047, prefs().getInt("pref_drawer_bg_color", 0));
    }

    @Test
    public void recentAppsSectionIsPrime() {
        SettingsActivity settings = openDrawer();
        tap(settings, "pref_enable_recent_apps_section");
        // Unpaid, the tap leaves the switch stored as false and opens the Prime screen.
        assertFalse(prefs().getBoolean("pref_enable_recent_apps_section", false));
        assertEquals("com.torrovex.ad.billing.PrimeActivity", shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // commit writes synchronously, so the purchase is stored before the settings are opened
        // again and the fragment is rebuilt.
        prefs().edit().putBoolean("is_purchased", true).commit();
        settings = openDrawer();
        tap(settings, "pref_enable_recent_apps_section");
        assertTrue(prefs().getBoolean("pref_enable_recent_apps_section", false));
    }
}
