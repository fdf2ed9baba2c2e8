/*
 * Tests the folder settings sub-screen. Picking a folder style enables or disables the background
 * colour row, and that colour row is gated on a purchase. The purchase comes from the billing
 * client's test purchases, which unpaid resets after every test. A fresh settings session is
 * opened after the purchases are changed.
 */
package com.torrovex.launcher.setting.fragment;

import static com.torrovex.launcher.setting.SettingsScreens.pickColour;
import static com.torrovex.launcher.setting.SettingsScreens.chooseItem;
import static com.torrovex.launcher.setting.SettingsScreens.prefs;
import static com.torrovex.launcher.setting.SettingsScreens.shown;
import static com.torrovex.launcher.setting.SettingsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.preference.Preference;

import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.SettingsScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingClient;

@RunWith(RobolectricTestRunner.class)
public class FolderPreFragmentTest {

    @After
    public void unpaid() {
        // Called with no arguments, this empties the test purchase list, so each test starts
        // unpaid.
        BillingClient.setPurchasesForTest();
    }

    private SettingsActivity openFolder() {
        SettingsActivity settings = SettingsScreens.open().get();
        tap(settings, "pref_folder");
        return settings;
    }

    @Test
    public void galaxyNoteStyleTurnsTheColourOff() {
        SettingsActivity settings = openFolder();
        Preference colour = shown(settings).findPreference("pref_folder_background_color");
        assertTrue(colour.isEnabled());
        tap(settings, "ui_folder_style");
        // Item 1 is the note style; storing it disables the colour row in the open screen.
        chooseItem(1);
        assertEquals("folder_galaxy_note_style", prefs().getString("ui_folder_style", null));
        assertFalse(colour.isEnabled());

        // The stored style is read again when the screen opens.
        assertFalse(shown(openFolder()).findPreference("pref_folder_background_color").isEnabled());
    }

    @Test
    public void backgroundColourIsPrime() {
        SettingsActivity settings = openFolder();
        tap(settings, "pref_folder_background_color");
        assertEquals("com.torrovex.ad.billing.PrimeActivity", shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Unpaid, the tap opens the Prime screen, and a colour picked afterwards is not saved.
        pickColour(Color.BLACK);
        assertFalse(prefs().contains("pref_folder_background_color"));

        // The home screen that opens the settings takes the subscription from the billing stand-in.
        BillingClient.setPurchasesForTest("o_launcher_subs_per_year");
        // Opened after the purchase is set, the new session lets the tap through: no Prime screen
        // starts and the picked black is stored.
        settings = openFolder();
        tap(settings, "pref_folder_background_color");
        assertNull(shadowOf(settings).getNextStartedActivity());
        pickColour(Color.BLACK);
        assertEquals(Color.BLACK, prefs().getInt("pref_folder_background_color", 0));
    }
}
