/*
 * Drives the badge settings screen along the route a user takes. The settings icon on the badge
 * app list produces the start intent, and the screen built from that intent is then clicked for
 * position, size and colour. Each click is checked against the value UserFonts reads back straight
 * away, so the screen must store each choice when it is clicked. The colour step relies on
 * findSwatch walking the picker dialog's view tree.
 */
package com.torrovex.launcher.appbadge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerSwatch;
import com.torrovex.launcher.data.UserFonts;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BadgeSettingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void positionSizeAndColourAreSaved() {
        // Opened from the badge app list's settings icon, as the program does.
        DefaultBadgeAppsActivity list = Robolectric.buildActivity(DefaultBadgeAppsActivity.class).setup().get();
        // setup() runs the list activity to resumed, so its click handlers are attached; the
        // shadow captures the started intent instead of launching it.
        list.findViewById(R.id.iv_badge_setting).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        BadgeSettingActivity activity = Robolectric.buildActivity(BadgeSettingActivity.class, open).setup().get();
        // Before any click, the preview shows the top-right badge.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.badge_tr).getVisibility());

        activity.findViewById(R.id.badge_position_bottom_left).performClick();
        // Bottom-left is stored as 2. The read passes 1 as its default, so a missing write fails
        // here, and only the bottom-left preview badge stays visible.
        assertEquals(2, UserFonts.getIntCustomDefault(context, 1, "pref_badge_position"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.badge_bl).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.badge_tr).getVisibility());

        activity.findViewById(R.id.ll_badge_size).performClick();
        // The size chooser is the latest AlertDialog; item 2 is its third entry, stored as index 2
        // and shown as "Large".
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(2);
        assertEquals(2, UserFonts.getIntCustomDefault(context, 1, "pref_badge_size"));
        assertEquals("Large", ((TextView) activity.findViewById(R.id.tv_badge_size)).getText().toString());

        activity.findViewById(R.id.ll_badge_color).performClick();
        // The colour picker is the newest dialog, and its decor view is searched for a swatch.
        ColorPickerSwatch swatch = findSwatch(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        swatch.performClick();
        // The saved colour must equal the clicked swatch's own colour; 0 is the fallback when
        // nothing was written.
        assertEquals(swatch.getColor(), UserFonts.getIntCustomDefault(context, 0, "pref_badge_color"));
    }

    /**
     * Searches the view tree depth-first, visiting children in index order, and returns the first
     * ColorPickerSwatch whose colour is not Color.RED, or null when none matches; a null makes the
     * test fail at swatch.performClick().
     */
    private static ColorPickerSwatch findSwatch(View view) {
        if (view instanceof ColorPickerSwatch && ((ColorPickerSwatch) view).getColor() != Color.RED) {
            return (ColorPickerSwatch) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ColorPickerSwatch found = findSwatch(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
