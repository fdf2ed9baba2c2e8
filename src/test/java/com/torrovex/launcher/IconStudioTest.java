/*
 * Drives the icon-studio editor under Robolectric. The home screen's new-pack button opens
 * MainActivity, whose loader fills LiveData with the default config and the installed apps. The
 * blur and decoration settings fragments are then attached to the editor, and their controls are
 * checked against the beans they edit. Each test waits on MainActivity.loader before reading
 * editor state, because that state is filled by work queued on that executor.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.Blur;
import com.iconlib.edit.studio.bean.Decoration;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppIcon;
import unnamed.BlurSettingsFragment;
import unnamed.DecorationConfigFragment;
import unnamed.IconPackState;

@RunWith(RobolectricTestRunner.class)
public class IconStudioTest {

    @Test
    public void newPackLoadsTheDefaultConfigListsInstalledAppsAndBlurBarsSetTheBlur() throws Exception {
        // Exactly two launchable apps are installed through StartProgram.installApp, which the
        // icon count checked below relies on.
        addApp("com.example.mail");
        addApp("com.example.camera");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.icon_studio_new).performClick();
        // Robolectric does not start the editor on the click; the captured intent is launched by
        // hand next.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        MainActivity editor = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // An empty task is submitted and awaited for up to ten seconds as a barrier behind the
        // loading work the editor queued on the same executor; a timeout fails the test.
        MainActivity.loader.submit(() -> { }).get(10, TimeUnit.SECONDS);

        // The default config of the assets is loaded and named; each launchable app is listed once.
        IconConfig config = (IconConfig) editor.configState.getValue();
        assertEquals(30, config.getRadius());
        assertEquals("IconPack", editor.configName);
        assertEquals("IconPack", ((IconPackState) editor.getPackConfig().getValue()).title);
        List<AppIcon> icons = (List<AppIcon>) editor.iconsState.getValue();
        assertEquals(2, icons.size());
        assertTrue(icons.get(0).bitmap != null);

        // The fragment edits the Blur it is handed, so the bean is set before adding it; commitNow
        // attaches it at once so its binding exists for the following lines.
        BlurSettingsFragment blurSettings = new BlurSettingsFragment();
        blurSettings.blur = new Blur();
        editor.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, blurSettings).commitNow();
        blurSettings.getBinding().enableSwitch.setChecked(true);
        blurSettings.getBinding().angleSeekbar.getBinding().seekBar.setProgress(270);
        blurSettings.getBinding().offsetXSeekbar.getBinding().seekBar.setProgress(10);
        blurSettings.getBinding().sizeSeekbar.getBinding().seekBar.setProgress(40);
        // Runs anything the switch and seekbar listeners posted to the main thread before the bean
        // is read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(blurSettings.blur.getEnabled());
        // Progress is not stored as is: 270 reads back as angle 90, 10 as offset -40 and 40 as
        // size 0.4.
        assertEquals(90f, blurSettings.blur.getAngle(), 0f);
        assertEquals(-40f, blurSettings.blur.getOffsetX(), 0f);
        assertEquals(0.4f, blurSettings.blur.getSize(), 1e-6f);
    }

    @Test
    public void decorationSheetOffersTheSixDecorationsAndItsSwitchShufflesThem() throws Exception {
        // Started with no intent, the editor still loads the default config, whose global settings
        // the sheet edits.
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.loader.submit(() -> { }).get(10, TimeUnit.SECONDS);
        IconConfig config = (IconConfig) editor.configState.getValue();

        DecorationConfigFragment sheet = new DecorationConfigFragment();
        // The sheet is given config's own global object, so flipping its shuffle switch is visible
        // through config afterwards.
        sheet.global = config.getGlobal();
        sheet.decoration = new Decoration();
        sheet.decoration.getFill().getHexCode().add("#FFFFC107");
        // The list holds just the one decoration with a single fill colour.
        sheet.decorations = new ArrayList(Collections.singletonList(sheet.decoration));
        sheet.show(editor.getSupportFragmentManager(), "decoration");
        shadowOf(Looper.getMainLooper()).idle();

        // Six items are offered, independent of the one decoration in the list.
        assertEquals(6, sheet.getBinding().decorationRecyclerView.getAdapter().getItemCount());
        sheet.getBinding().shuffleSwitch.setChecked(true);
        assertTrue(config.getGlobal().getShuffle_decoration());
    }
}
