/*
 * Tests the icon layout screen for the desktop and the drawer, each opened with the intent that
 * SettingsScreens.startedBy builds for its settings row key. Each slider move, click or colour
 * pick is checked at once in the shared preferences. Where the screen redraws, the check also
 * covers the first preview icon, whose top compound drawable holds the icon bitmap. The desktop
 * key uses the ui_desktop_ preferences and has the shape editor; the drawer key uses the
 * ui_drawer_ preferences and has none. installOneApp runs before each test so the preview has an
 * app to draw.
 */
package com.torrovex.launcher.setting;

import static com.torrovex.launcher.setting.SettingsScreens.context;
import static com.torrovex.launcher.setting.SettingsScreens.pickColour;
import static com.torrovex.launcher.setting.SettingsScreens.prefs;
import static com.torrovex.launcher.setting.SettingsScreens.startedBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.material.widget.Switch;
import com.torrovex.launcher.StartProgram;
import com.torrovex.launcher.BubbleTextView;
import com.welrovan.oreo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IconLayoutActivityTest {

    /** One app is installed; the launcher loads it into its drawer list when the settings are opened. */
    @Before
    public void installOneApp() {
        StartProgram.installApp(context(), "com.example.mail");
    }

    private static BubbleTextView preview(IconLayoutActivity screen) {
        return (BubbleTextView) ((ViewGroup) screen.findViewById(R.id.preview_icons)).getChildAt(0);
    }

    private static Bitmap previewBitmap(IconLayoutActivity screen) {
        // Index 1 of getCompoundDrawables is the top drawable, the icon above the label.
        return ((BitmapDrawable) preview(screen).getCompoundDrawables()[1]).getBitmap();
    }

    private IconLayoutActivity open(String key) {
        return Robolectric.buildActivity(IconLayoutActivity.class, startedBy(key)).setup().get();
    }

    @Test
    public void desktopLabelAndIconChoicesAreSaved() {
        IconLayoutActivity screen = open("pref_desktop_icon_layout");
        ((SeekBar) screen.findViewById(R.id.scale_seekbar)).setProgress(30);
        // Progress 30 gives a scale of 1.1, and in the drawer test progress 10 gives 0.9; both
        // points fit 0.8 + progress / 100. The preview icon's bounds follow at once and are 52
        // pixels wide at this scale.
        assertEquals(1.1f, prefs().getFloat("ui_desktop_icon_scale", 0), 0.001);
        assertEquals(52, preview(screen).getCompoundDrawables()[1].getBounds().width());
        ((SeekBar) screen.findViewById(R.id.label_size_seekbar)).setProgress(4);
        // Label size progress 4 is stored as a factor of 1.2.
        assertEquals(1.2f, prefs().getFloat("ui_desktop_text_size", 0), 0.001);
        screen.findViewById(R.id.label_shadow).performClick();
        assertTrue(prefs().getBoolean("ui_desktop_text_shadow", false));
        screen.findViewById(R.id.label_single_line).performClick();
        // Single line starts on, so one click stores false.
        assertFalse(prefs().getBoolean("ui_desktop_text_single_lines", true));

        screen.findViewById(R.id.label_color).performClick();
        pickColour(Color.BLACK);
        // A picked label colour is saved as the dark text colour and turns off fitting labels to
        // the wallpaper. The preview text takes the colour and keeps the shadow enabled above.
        assertEquals(Color.BLACK, prefs().getInt("ui_desktop_text_color_dark", 0));
        assertFalse(prefs().getBoolean("pref_theme_desktop_auto_fit_wallpaper", true));
        assertEquals(Color.BLACK, preview(screen).getCurrentTextColor());
        assertTrue(preview(screen).getShadowRadius() > 0);

        ((Switch) screen.findViewById(R.id.label_visible)).setChecked(false);
        assertFalse(prefs().getBoolean("ui_desktop_text_visible", true));
        // Hiding labels disables the controls that only act on labels.
        assertFalse(screen.findViewById(R.id.label_shadow).isEnabled());
        assertFalse(screen.findViewById(R.id.label_size_seekbar).isEnabled());
    }

    @Test
    public void drawerUsesItsOwnKeysAndHasNoShapeEditor() {
        IconLayoutActivity screen = open("pref_drawer_icon_layout");
        ((SeekBar) screen.findViewById(R.id.scale_seekbar)).setProgress(10);
        assertEquals(0.9f, prefs().getFloat("ui_drawer_icon_scale", 0), 0.001);
        // The drawer screen writes only its own keys, so the desktop scale stays absent.
        assertFalse(prefs().contains("ui_desktop_icon_scale"));
        // isShown is false when the editor or any of its parents is not visible.
        assertFalse(screen.findViewById(R.id.icon_shape).isShown());
    }

    @Test
    public void shapeCornerAndStrokeAreSaved() throws InterruptedException {
        IconLayoutActivity screen = open("pref_desktop_icon_layout");
        screen.findViewById(R.id.shape_circle).performClick();
        assertEquals("circle", prefs().getString("pref_icon_shape", null));
        assertTrue(prefs().getBoolean("pref_icon_shape_enabled", false));
        // The preview is drawn again in the new shape, off the main thread after 100 ms.
        Bitmap loaded = previewBitmap(screen);
        // The redraw runs on another thread after 100 ms. The loop therefore sleeps in real time
        // and idles the main looper in 50 ms steps, up to 40 times (2 seconds), until the preview
        // holds a different bitmap instance. assertNotSame then compares identity, not pixels.
        for (int i = 0; i < 40 && previewBitmap(screen) == loaded; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotSame(loaded, previewBitmap(screen));

        SeekBar corner = screen.findViewById(R.id.round_seekbar);
        corner.setProgress(40);
        // setProgress alone does not call onStopTrackingTouch, and the corner is saved there, so
        // the test calls the listener itself.
        shadowOf(corner).getOnSeekBarChangeListener().onStopTrackingTouch(corner);
        assertEquals("customize", prefs().getString("pref_icon_shape", null));
        // A custom corner switches the shape to customize. Progress 40 gives a radius of 20 on a
        // 100-unit square: the top edge runs from 20 to 80, and the first arc ends at 100,20.
        assertTrue(prefs().getString("icon_custom_path", "").startsWith("M20.0,0 H80.0 A20.0,20.0 0 0 1 100,20.0 V80.0"));

        SeekBar stroke = screen.findViewById(R.id.stroke_seekbar);
        stroke.setProgress(150);
        // Stroke progress 150 is stored as a width of 1.5, again saved on stop tracking.
        shadowOf(stroke).getOnSeekBarChangeListener().onStopTrackingTouch(stroke);
        assertEquals(1.5f, prefs().getFloat("icon_stroke_width", 0), 0.001);
        screen.findViewById(R.id.stroke_color).performClick();
        pickColour(Color.BLACK);
        assertEquals(Color.BLACK, prefs().getInt("icon_stroke_color", 0));
    }
}
