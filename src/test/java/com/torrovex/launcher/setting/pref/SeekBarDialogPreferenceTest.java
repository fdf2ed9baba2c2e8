/*
 * Robolectric tests of the seek-bar dialog preference. One opens the real settings screen, moves
 * the opacity seek bar to 45, and checks four things: the stored int, the "45%" label, the last
 * broadcast, and that a reopened screen starts at 45. The other writes a SavedState with progress
 * 45 and max 80 to a Parcel and reads it back through CREATOR.
 */
package com.torrovex.launcher.setting.pref;

import static com.torrovex.launcher.setting.SettingsScreens.prefs;
import static com.torrovex.launcher.setting.SettingsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.SettingsScreens;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeekBarDialogPreferenceTest {

    @Test
    public void opacitySavesThePercentageAndTellsTheLauncher() {
        SettingsActivity settings = SettingsScreens.open().get();
        // The overlay switch is tapped before the opacity entry, so the opacity dialog is opened
        // with the overlay on.
        tap(settings, "pref_desktop_darker_overlay_enable");
        tap(settings, "pref_desktop_darker_overlay_opacity");
        // The test presses no save button, so setProgress(45) alone is expected to store the
        // value, update the label and send the broadcast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.darker_overlay_opacity_seekbar)).setProgress(45);

        assertEquals(45, prefs().getInt("pref_desktop_darker_overlay_opacity", 0));
        assertEquals("45%", ((TextView) dialog.findViewById(R.id.darker_overlay_opacity_textview)).getText().toString());
        // Only the last broadcast the application sent is checked, so any broadcast sent after the
        // opacity change would make these asserts fail.
        List<Intent> sent = shadowOf(settings.getApplication()).getBroadcastIntents();
        assertEquals("action_change_desktop_darker_overlay_opacity", sent.get(sent.size() - 1).getAction());
        assertEquals("com.welrovan.oreo", sent.get(sent.size() - 1).getPackage());

        // Opened again, the dialog starts at the saved value.
        tap(SettingsScreens.open().get(), "pref_desktop_darker_overlay_opacity");
        assertEquals(45, ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.darker_overlay_opacity_seekbar)).getProgress());
    }

    @Test
    public void savedStateKeepsProgressAndMax() {
        SeekBarDialogPreference.SavedState state = new SeekBarDialogPreference.SavedState(AbsSavedState.EMPTY_STATE);
        state.progress = 45;
        state.max = 80;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it must be rewound to 0 before
        // createFromParcel can read the fields back.
        parcel.setDataPosition(0);
        SeekBarDialogPreference.SavedState read = SeekBarDialogPreference.SavedState.CREATOR.createFromParcel(parcel);
        assertEquals(45, read.progress);
        assertEquals(80, read.max);
    }
}
