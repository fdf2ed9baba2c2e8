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
import android.widget.TextView;

import com.torrovex.launcher.LauncherSettings.Favorites;
import com.welrovan.editlib.ChangeIconPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditInfoReceiverTest {
    static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.MainActivity");

    static void sendEdit(Launcher launcher, long id, String title, boolean reset) throws InterruptedException {
        launcher.sendBroadcast(new Intent("_editinfo_action").setPackage(launcher.getPackageName())
                .putExtra("icon_id", id).putExtra("icon_title", title).putExtra("isReset", reset)
                .putExtra("icon_bitmap", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
                .putExtra("component_name", MAIL));
        waitForLoader();
    }

    static Cursor row(Launcher launcher, long id) {
        Cursor c = launcher.getContentResolver().query(Favorites.getContentUri(id), null, null, null, null);
        c.moveToFirst();
        return c;
    }

    @Test
    public void editedDockIconIsSavedAsShortcutAndResetRestoresTheApp() throws Exception {
        addApp(MAIL.getPackageName());
        Launcher launcher = startLauncher();
        TextView icon = (TextView) launcher.mHotseat.getChildAt(0);
        long id = ((ShortcutInfo) icon.getTag()).id;

        sendEdit(launcher, id, "Post", false);
        assertEquals("Post", icon.getText().toString());
        try (Cursor c = row(launcher, id)) {
            assertEquals("Post", c.getString(c.getColumnIndex(Favorites.TITLE)));
            assertEquals(1, c.getInt(c.getColumnIndex(Favorites.ITEM_TYPE)));
            assertEquals(0, c.getInt(c.getColumnIndex(Favorites.APPWIDGET_ID)));
            assertNotNull(c.getBlob(c.getColumnIndex(Favorites.ICON)));
        }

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

        sendEdit(launcher, -1, "Post", false);
        assertEquals("Post", ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString());
        assertEquals("Post", ChangeIconPreference.getInstance(launcher).getValue(MAIL.getPackageName(), MAIL.getClassName()));
        assertNotNull(ChangeIconPreference.getBitmap(MAIL.getPackageName(), MAIL.getClassName()));

        launcher.mModel.startLoader(launcher);
        waitForLoader();
        assertEquals("Post", ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString());
        ChangeIconPreference.getInstance(launcher).removeValue(MAIL.getPackageName(), MAIL.getClassName());
        assertNull(ChangeIconPreference.getBitmap(MAIL.getPackageName(), MAIL.getClassName()));
    }
}
