/*
 * Covers dock and drawer behaviour on a launcher started under Robolectric. A dock shortcut to an
 * uninstalled app asks for a replacement app and then launches it. A long press on a drawer icon
 * offers uninstall. A desktop shortcut to a missing app is replaced by an installed app not
 * already on the home screen. The open drawer draws its icons in both vertical and horizontal
 * styles. The blur view behind the drawer is removed and drops its bitmap once the drawer closes.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.screenshot;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midelor.blur.util.LauncherRootBlurView;
import com.torrovex.launcher.LauncherSettings.Favorites;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class DockAndDrawerTest {

    @Test
    public void dockIconOfAMissingAppAsksForAnAppAndDrawerIconOffersUninstall() throws Exception {
        addApp("com.example.mail");
        // The row points at a package never added, placed at dock cell 4. The same intent URI
        // later forms the key suffix of the chosen replacement.
        String uri = new Intent(Intent.ACTION_MAIN).setClassName("com.example.gone", "com.example.gone.Main").toUri(0);
        ContentValues row = new ContentValues();
        row.put(Favorites.INTENT, uri);
        row.put(Favorites.TITLE, "Gone");
        row.put(Favorites.CONTAINER, Favorites.CONTAINER_HOTSEAT);
        row.put(Favorites.CELLX, 4);
        row.put(Favorites.ITEM_TYPE, Favorites.ITEM_TYPE_SHORTCUT);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Favorites.CONTENT_URI, row);
        Launcher launcher = startLauncher();
        // Cell (4, 0) is the dock slot the inserted row asked for.
        View dockIcon = launcher.mHotseat.getChildAt(4, 0);

        // The first click on the missing app's icon opens a chooser. Item 0 is mail, the only
        // added app, and its component is then saved under custom_dock_cn_key_ plus the URI.
        dockIcon.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("com.example.mail/com.example.mail.MainActivity", PreferenceManager
                .getDefaultSharedPreferences(launcher).getString("custom_dock_cn_key_" + uri, null));

        // With a replacement saved, a second click starts the chosen app instead of opening the
        // chooser.
        dockIcon.performClick();
        assertEquals("com.example.mail", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        // Long-pressing the first drawer icon, mail, opens a dialog whose positive button leads to
        // a delete intent for that package.
        launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the click handler's main-thread work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent uninstall = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.mail", uninstall.getDataString());
    }

    @Test
    public void desktopShortcutOfAMissingAppTakesTheNextAppNotOnTheHomeScreen() throws Exception {
        for (String pkg : new String[] {"com.example.mail", "com.example.camera", "com.example.clock", "com.example.notes", "com.example.zebra"}) {
            addApp(pkg);
        }
        ContentValues row = new ContentValues();
        row.put(Favorites.INTENT, new Intent(Intent.ACTION_MAIN).setClassName("com.example.gone", "com.example.gone.Main").toUri(0));
        row.put(Favorites.TITLE, "Gone");
        row.put(Favorites.CONTAINER, Favorites.CONTAINER_DESKTOP);
        row.put(Favorites.CELLX, 1);
        row.put(Favorites.ITEM_TYPE, Favorites.ITEM_TYPE_SHORTCUT);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Favorites.CONTENT_URI, row);
        // Loading the launcher fills the dock and replaces the missing desktop shortcut. The loop
        // below reads the stored rows back to check both.
        startLauncher();

        // The dock takes four of the five apps; the desktop slot takes the fifth, in its row too.
        HashSet<String> left = new HashSet<>(Arrays.asList("com.example.mail", "com.example.camera", "com.example.clock", "com.example.notes", "com.example.zebra"));
        String desktop = null;
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(Favorites.CONTENT_URI,
                new String[] {Favorites.TITLE, Favorites.INTENT, Favorites.CONTAINER}, null, null, null)) {
            while (c.moveToNext()) {
                String pkg = Intent.parseUri(c.getString(1), 0).getComponent().getPackageName();
                // The desktop row now points at its replacement, and its title must match that
                // package.
                if (c.getInt(2) == Favorites.CONTAINER_DESKTOP) {
                    desktop = pkg;
                    assertEquals(pkg, c.getString(0));
                } else {
                    // Each other row must be a different added app. remove returns false for a
                    // repeat or for a package that was never added.
                    assertTrue(left.remove(pkg));
                }
            }
        }
        // Exactly one added app is left unplaced by the other rows, and the desktop row must hold
        // that one.
        assertEquals(1, left.size());
        assertEquals(left.iterator().next(), desktop);
    }

    /** Each icon of the open drawer is drawn: the foot of its art, across from the icon's middle, is not the white drawer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void openDrawerDrawsItsIconsInBothStyles() throws Exception {
        addApp("com.example.mail");
        addApp("com.example.camera");
        for (String style : new String[] {"vertical", "horizontal"}) {
            // The style is written before each launcher start, so each style runs in its own
            // launcher.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ui_drawer_style", style).commit();
            Launcher launcher = startLauncher();
            launcher.findViewById(R.id.all_apps_button).performClick();
            Bitmap shot = screenshot(launcher, "drawer-" + style);
            ViewGroup grid = launcher.mAppsView.mAppsCustomizePagedView;
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView icon = (TextView) grid.getChildAt(i);
                int[] at = new int[2];
                icon.getLocationInWindow(at);
                // The sample row is the icon's window y, plus its top padding, plus the top
                // drawable's height, minus 2, taken at the icon's horizontal centre. For example,
                // y 100 with padding 10 and art 48 high gives row 156.
                int artBottom = at[1] + icon.getPaddingTop() + icon.getCompoundDrawables()[1].getBounds().height() - 2;
                assertNotEquals(Color.WHITE, shot.getPixel(at[0] + icon.getWidth() / 2, artBottom));
            }
        }
    }

    @Test
    public void blurredWallpaperShowsBehindTheDrawerUntilItCloses() throws Exception {
        // A 4 by 4 bitmap on the static shadow field gives the blur style a wallpaper to blur. The
        // field is cleared at the end.
        WallpaperShadow.sWallpaper = new BitmapDrawable(null, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("pref_drawer_bg_color_style", "Blur wallpaper").commit();
        Launcher launcher = startLauncher();
        launcher.findViewById(R.id.all_apps_button).performClick();
        // The blur view is the drag layer child just below the apps view.
        LauncherRootBlurView blur = (LauncherRootBlurView) launcher.mDragLayer.getChildAt(launcher.mDragLayer.indexOfChild(launcher.mAppsView) - 1);

        // Back closes the drawer. A second of main-looper time lets delayed close work run, after
        // which the blur view is detached and its bitmap is null.
        launcher.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(blur.getParent());
        assertNull(blur.blurBitmap);
        WallpaperShadow.sWallpaper = null;
    }
}
