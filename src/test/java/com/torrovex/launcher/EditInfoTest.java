package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static com.torrovex.launcher.LauncherTest.waitForLoader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torrovex.launcher.LauncherSettings.Favorites;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** F4: the icon and label editor sends its edit, and the launcher's home screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class EditInfoTest {
    static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.MainActivity");

    static EditInfoActivity openEditor(long id, String title) {
        Intent intent = new Intent().putExtra("icon_id", id).putExtra("component_name", MAIL).putExtra("icon_title", title);
        return Robolectric.buildActivity(EditInfoActivity.class, intent).setup().get();
    }

    @Test
    public void editedLabelAndIconReachTheDockIconAndResetRestoresThem() throws Exception {
        addApp(MAIL.getPackageName());
        Launcher launcher = startLauncher();
        TextView icon = (TextView) launcher.mHotseat.getChildAt(0);
        long id = ((ShortcutInfo) icon.getTag()).id;

        EditInfoActivity editor = openEditor(id, icon.getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.edit_info_drawer).getVisibility());
        ((EditText) editor.findViewById(R.id.edit_info_title)).setText("Post");
        editor.findViewById(R.id.edit_info_icon_base).performClick();
        editor.findViewById(R.id.edit_info_done).performClick();
        assertTrue(editor.isFinishing());
        waitForLoader();
        assertEquals("Post", icon.getText().toString());
        try (Cursor c = EditInfoReceiverTest.row(launcher, id)) {
            assertEquals("Post", c.getString(c.getColumnIndex(Favorites.TITLE)));
            assertEquals(1, c.getInt(c.getColumnIndex(Favorites.ITEM_TYPE)));
        }

        editor = openEditor(id, "Post");
        editor.findViewById(R.id.edit_info_reset).performClick();
        waitForLoader();
        assertEquals("mail", icon.getText().toString());
        try (Cursor c = EditInfoReceiverTest.row(launcher, id)) {
            assertEquals(0, c.getInt(c.getColumnIndex(Favorites.ITEM_TYPE)));
        }

        // Cancel closes the editor and sends nothing.
        TextView drawerIcon = (TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0);
        String drawerLabel = drawerIcon.getText().toString();
        editor = openEditor(-1, drawerLabel);
        assertEquals(View.GONE, editor.findViewById(R.id.edit_info_drawer).getVisibility());
        ((EditText) editor.findViewById(R.id.edit_info_title)).setText("Other");
        editor.findViewById(R.id.edit_info_cancel).performClick();
        assertTrue(editor.isFinishing());
        waitForLoader();
        assertEquals(drawerLabel, ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString());
    }
}
