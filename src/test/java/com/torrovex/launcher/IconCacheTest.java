/*
 * Checks the launcher's icon cache against app_icons.db. After loading, the drawer must show a
 * user's own label and icon over the app's, and the icons table must hold a full and a
 * low-resolution icon for each loaded app. A removed package must then leave the table. iconRows
 * reads the table afresh on every call and checks the database version each time.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import com.welrovan.editlib.ChangeIconPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class IconCacheTest {

    /** componentName -> {full icon width, low-res icon width} of the rows of app_icons.db. */
    private static HashMap<String, int[]> iconRows(Context context) {
        // The database is opened read-only, so reading it cannot change the cache, and a missing
        // file or table throws and fails the test. The version must equal the constant plus the
        // current icon bitmap size. Each blob is decoded only to get its width.
        HashMap<String, int[]> rows = new HashMap<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("app_icons.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.query("icons", new String[]{"componentName", "icon", "icon_low_res", "label"},
                     null, null, null, null, null)) {
            assertEquals(1048576 + LauncherAppState.getInstance(context).getInvariantDeviceProfile().iconBitmapSize,
                    db.getVersion());
            while (c.moveToNext()) {
                byte[] icon = c.getBlob(1);
                byte[] lowRes = c.getBlob(2);
                rows.put(c.getString(0), new int[]{BitmapFactory.decodeByteArray(icon, 0, icon.length).getWidth(),
                        BitmapFactory.decodeByteArray(lowRes, 0, lowRes.length).getWidth()});
            }
        }
        return rows;
    }

    @Test
    public void homeScreenShowsCachedIconsTheUsersOwnIconWinsAndRemovedPackagesLeaveTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LauncherTest.addApp("com.example.apple");
        LauncherTest.addApp("com.example.mango");
        // A 48 × 48 red bitmap and the label My mango are saved as the user's icon for mango
        // before the launcher starts, so the first load already sees them.
        Bitmap own = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        own.eraseColor(Color.RED);
        ChangeIconPreference.getInstance(context).setValue(context, "com.example.mango", "com.example.mango.MainActivity", "My mango");
        ChangeIconPreference.saveBmp(own, "com.example.mango", "com.example.mango.MainActivity");

        Launcher launcher = LauncherTest.startLauncher();
        LauncherTest.waitForLoader();

        // The drawer shows the cache's entries: the user's label and icon win for mango.
        TextView mango = (TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(1);
        // Mango is expected as the second drawer child, after apple.
        assertEquals("My mango", mango.getText().toString());
        Bitmap shown = ((BitmapDrawable) mango.getCompoundDrawables()[1]).getBitmap();
        // The centre pixel must be pure red, which comes from the user's bitmap and not the app's
        // icon.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // The loader filled the icon database; a low-res icon is a fifth of the full one.
        HashMap<String, int[]> rows = iconRows(context);
        int[] apple = rows.get("com.example.apple/com.example.apple.MainActivity");
        // This uses integer division, so a 100 px icon expects a 20 px low-res icon.
        assertEquals(apple[0] / 5, apple[1]);
        assertTrue(rows.containsKey("com.example.mango/com.example.mango.MainActivity"));

        // A removed package leaves the memory cache and the database.
        shadowOf(context.getPackageManager()).removePackage("com.example.apple");
        // The package leaves the package manager first, then LauncherApps listeners are told of
        // the removal. The loader wait lets the cache drop the row before the table is read again.
        shadowOf(context.getSystemService(LauncherApps.class)).notifyPackageRemoved("com.example.apple");
        LauncherTest.waitForLoader();
        assertFalse(iconRows(context).containsKey("com.example.apple/com.example.apple.MainActivity"));
    }
}
