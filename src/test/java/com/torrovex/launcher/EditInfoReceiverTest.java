/*
 * Sends the launcher the "_editinfo_action" edit broadcast, which carries an item id, a title, an
 * 8 x 8 bitmap, the component and a reset flag, and checks what the launcher stores and shows. An
 * id taken from a dock icon edits that favourites row, while -1 edits the drawer entry, whose
 * label and icon are kept in ChangeIconPreference. Each test waits for the loader after a
 * broadcast before it reads views, cursor rows or preferences. The last test sends the desktop
 * overlay and quick-settings broadcasts instead. The helpers are package-visible because
 * EditInfoTest uses them too.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static com.torrovex.launcher.LauncherTest.waitForLoader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.torrovex.launcher.LauncherSettings.Favorites;
import com.welrovan.editlib.ChangeIconPreference;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


@RunWith(RobolectricTestRunner.class)
public class EditInfoReceiverTest {
    /**
     * The package added with addApp in each test; sendEdit always names this component.
     */
    static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.MainActivity");

    /**
     * setPackage keeps the broadcast inside the launcher's own package, and waiting for the loader
     * afterwards lets the receiver's database and view updates finish before the caller asserts.
     */
    static void sendEdit(Launcher launcher, long id, String title, boolean reset) throws InterruptedException {
        launcher.sendBroadcast(new Intent("_editinfo_action").setPackage(launcher.getPackageName())
                .putExtra("icon_id", id).putExtra("icon_title", title).putExtra("isReset", reset)
                .putExtra("icon_bitmap", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
                .putExtra("component_name", MAIL));
        waitForLoader();
    }

    /**
     * Queries the single favourites row for the id and moves to its first row; callers close the
     * cursor with try-with-resources.
     */
    static Cursor row(Launcher launcher, long id) {
        Cursor c = launcher.getContentResolver().query(Favorites.getContentUri(id), null, null, null, null);
        c.moveToFirst();
        return c;
    }

    @Test
    public void editedDockIconIsSavedAsShortcutAndResetRestoresTheApp() throws Exception {
        addApp(MAIL.getPackageName());
        Launcher launcher = startLauncher();
        // The first dock child is the mail app added before start, and its tag's id is the
        // favourites row the edits address.
        TextView icon = (TextView) launcher.mHotseat.getChildAt(0);
        long id = ((ShortcutInfo) icon.getTag()).id;

        // After the first edit, the row holds the new title, item type 1 and an icon blob, and
        // APPWIDGET_ID reads 0, the item type that the reset below restores.
        sendEdit(launcher, id, "Post", false);
        assertEquals("Post", icon.getText().toString());
        try (Cursor c = row(launcher, id)) {
            assertEquals("Post", c.getString(c.getColumnIndex(Favorites.TITLE)));
            assertEquals(1, c.getInt(c.getColumnIndex(Favorites.ITEM_TYPE)));
            assertEquals(0, c.getInt(c.getColumnIndex(Favorites.APPWIDGET_ID)));
            assertNotNull(c.getBlob(c.getColumnIndex(Favorites.ICON)));
        }
        // A second edit keeps the app's own type for the reset.
        sendEdit(launcher, id, "Letters", false);
        try (Cursor c = row(launcher, id)) {
            assertEquals(0, c.getInt(c.getColumnIndex(Favorites.APPWIDGET_ID)));
        }

        // The reset puts item type 0 back and sets APPWIDGET_ID to -1, so no stored type is left
        // on the row.
        sendEdit(launcher, id, "Mail", true);
        try (Cursor c = row(launcher, id)) {
            assertEquals(0, c.getInt(c.getColumnIndex(Favorites.ITEM_TYPE)));
            assertEquals(-1, c.getInt(c.getColumnIndex(Favorites.APPWIDGET_ID)));
        }
    }

    @Test
    public void editedDrawerEntryKeepsItsLabelAndIconAcrossReloads() throws Exception {
        addApp(MAIL.getPackageName());
        Launcher launcher = startLauncher();

        // Id -1 matches no row: the drawer entry's label changes in the view, and the title and
        // bitmap are stored per package and class in ChangeIconPreference.
        sendEdit(launcher, -1, "Post", false);
        assertEquals("Post", ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString());
        assertEquals("Post", ChangeIconPreference.getInstance(launcher).getValue(MAIL.getPackageName(), MAIL.getClassName()));
        assertNotNull(ChangeIconPreference.getBitmap(MAIL.getPackageName(), MAIL.getClassName()));

        // Restarting the loader rebuilds the drawer, and the label surviving shows that the stored
        // edit is applied on load; removeValue clears the bitmap as well as the title.
        launcher.mModel.startLoader(launcher);
        waitForLoader();
        assertEquals("Post", ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString());
        ChangeIconPreference.getInstance(launcher).removeValue(MAIL.getPackageName(), MAIL.getClassName());
        assertNull(ChangeIconPreference.getBitmap(MAIL.getPackageName(), MAIL.getClassName()));
    }

    /** A reset of the dock icon and of the drawer entry leaves the app's own icon and label after a reload. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resetIconAndLabelStayTheAppsOwnAfterReloads() throws Exception {
        addApp(MAIL.getPackageName());
        Launcher launcher = startLauncher();
        // The drawer label before any edit, which both reloads must bring back.
        String label = ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString();
        long id = ((ShortcutInfo) launcher.mHotseat.getChildAt(0).getTag()).id;
        // The dock and drawer entries are both edited, but only the dock id is reset; after the
        // reload, the drawer still shows the app's own label.
        sendEdit(launcher, id, "Post", false);
        sendEdit(launcher, -1, "Post", false);
        sendEdit(launcher, id, "Mail", true);
        launcher.mModel.startLoader(launcher);
        waitForLoader();
        assertEquals(label, ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString());
        // The dock draws the app's own icon again, not the edited (blank) one.
        TextView icon = (TextView) launcher.mHotseat.getChildAt(0);
        // The screenshot is compared with the app's own icon bitmap at (8, 10). The icon starts at
        // the view's window x plus half the width left beside its top drawable, and at the view's
        // y plus its top padding. For example, a 100 px wide view with a 48 px drawable starts the
        // icon 26 px in.
        Bitmap drawn = LauncherTest.screenshot(launcher, "reset-dock-icon");
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        Bitmap own = launcher.mAppsView.mApps.getApps().get(0).iconBitmap;
        int left = at[0] + (icon.getWidth() - icon.getCompoundDrawables()[1].getBounds().width()) / 2;
        assertEquals(own.getPixel(8, 10), drawn.getPixel(left + 8, at[1] + icon.getPaddingTop() + 10));

        // Editing and then resetting only the drawer entry also gives back the original label
        // after a reload.
        sendEdit(launcher, -1, "Post", false);
        sendEdit(launcher, -1, "Mail", true);
        launcher.mModel.startLoader(launcher);
        waitForLoader();
        assertEquals(label, ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString());
    }

    @Test
    public void overlayOpacityAndQuickSettingsCloseAreApplied() throws Exception {
        Launcher launcher = startLauncher();
        // commit writes synchronously, so the values are in place before the broadcast asks the
        // launcher to reread them.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("pref_desktop_darker_overlay_enable", true)
                .putInt("pref_desktop_darker_overlay_opacity", 50).putBoolean("pref_first_run_welcome", false).commit();
        launcher.sendBroadcast(new Intent("action_change_desktop_darker_overlay_opacity").setPackage(launcher.getPackageName()));
        waitForLoader();
        ColorDrawable overlay = (ColorDrawable) launcher.findViewById(R.id.darker_overlay).getBackground();
        // Opacity 50 comes out as alpha 127 on black, which is 255 * 50 / 100 truncated to an int.
        assertEquals(Color.argb(127, 0, 0, 0), overlay.getColor());

        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putBoolean("pref_desktop_darker_overlay_enable", false).commit();
        launcher.sendBroadcast(new Intent("action_change_desktop_darker_overlay_opacity").setPackage(launcher.getPackageName()));
        // The drag layer is hidden first so the quick-settings broadcast can be seen making it
        // visible again; the overlay is switched off, so its colour reads 0, fully transparent.
        launcher.mDragLayer.setVisibility(View.GONE);
        launcher.sendBroadcast(new Intent("quick_setting_destroy").setPackage(launcher.getPackageName()));
        waitForLoader();
        assertEquals(0, ((ColorDrawable) launcher.findViewById(R.id.darker_overlay).getBackground()).getColor());
        assertEquals(View.VISIBLE, launcher.mDragLayer.getVisibility());
    }
}
