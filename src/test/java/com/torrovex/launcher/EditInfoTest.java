/*
 * Runs the real icon and label editor against a started launcher. The test types a label and
 * supplies an image through a faked content picker; the done button broadcasts the edit, reset
 * restores the app, and cancel closes without sending anything. The launcher's receiver then
 * updates the dock icon and its favourites row, which are read after waiting for the loader. A
 * second test opens the editor by long presses and finishes it with typeLabelAndTapDone. Native
 * graphics mode makes the bitmap pixels read back as drawn.
 */
package com.torrovex.launcher;

import static com.torrovex.launcher.LauncherTest.addApp;
import static com.torrovex.launcher.LauncherTest.startLauncher;
import static com.torrovex.launcher.LauncherTest.waitForLoader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

/** The icon and label editor sends its edit, and the launcher's home screen shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditInfoTest {
    static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.MainActivity");

    /**
     * The editor takes the item id, component and current title from these extras; with id -1 it
     * hides the drawer option, as the cancel case below checks.
     */
    static EditInfoActivity openEditor(long id, String title) {
        Intent intent = new Intent().putExtra("icon_id", id).putExtra("component_name", MAIL).putExtra("icon_title", title);
        return Robolectric.buildActivity(EditInfoActivity.class, intent).setup().get();
    }

    @Test
    public void editedLabelAndIconReachTheDockIconAndResetRestoresThem() throws Exception {
        addApp(MAIL.getPackageName());
        Launcher launcher = startLauncher();
        TextView dockIcon = (TextView) launcher.mHotseat.getChildAt(0);
        long id = ((ShortcutInfo) dockIcon.getTag()).id;

        EditInfoActivity editor = openEditor(id, dockIcon.getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.edit_info_drawer).getVisibility());
        ((EditText) editor.findViewById(R.id.edit_info_title)).setText("Post");
        // The picked image, 8x4 red, goes out on a white square base.
        editor.findViewById(R.id.edit_info_icon).performClick();
        // The icon button starts an ACTION_GET_CONTENT picker for a result; a PNG stream is
        // registered for a content URI, so the editor can open the image the result points at.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Bitmap red = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri image = Uri.parse("content://media/red");
        shadowOf(editor.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        editor.findViewById(R.id.edit_info_icon_base).performClick();
        editor.findViewById(R.id.edit_info_done).performClick();
        assertTrue(editor.isFinishing());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast carries the edited bitmap: its height has grown from 4 to 8, with
        // white at row 0 and red at row 4, so the image does not sit at the top of the white
        // square.
        Bitmap icon = sent.get(sent.size() - 1).getParcelableExtra("icon_bitmap");
        assertEquals(8, icon.getHeight());
        assertEquals(Color.WHITE, icon.getPixel(4, 0));
        assertEquals(Color.RED, icon.getPixel(4, 4));
        waitForLoader();
        assertEquals("Post", dockIcon.getText().toString());
        try (Cursor c = EditInfoReceiverTest.row(launcher, id)) {
            assertEquals("Post", c.getString(c.getColumnIndex(Favorites.TITLE)));
            assertEquals(1, c.getInt(c.getColumnIndex(Favorites.ITEM_TYPE)));
        }

        editor = openEditor(id, "Post");
        // A new editor for the same id sends a reset, bringing back the label "mail" and item type
        // 0 in the row.
        editor.findViewById(R.id.edit_info_reset).performClick();
        waitForLoader();
        assertEquals("mail", dockIcon.getText().toString());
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
        // The drawer label is unchanged even after waiting for the loader, so cancel applied
        // nothing.
        assertEquals(drawerLabel, ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString());
    }

    /** The long press on the dock icon, and Edit in the drawer icon's long-press dialog, open the editor; its label shows. */
    @Test
    public void longPressOpensTheEditorForTheDockIconAndTheDrawerEntry() throws Exception {
        addApp(MAIL.getPackageName());
        Launcher launcher = startLauncher();
        TextView dockIcon = (TextView) launcher.mHotseat.getChildAt(0);
        // A long press on the dock icon starts the editor directly.
        dockIcon.performLongClick();
        typeLabelAndTapDone(launcher, "Post");
        assertEquals("Post", dockIcon.getText().toString());

        launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0).performLongClick();
        // A long press on the drawer entry shows a dialog, and its neutral button is the one that
        // opens the editor.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        typeLabelAndTapDone(launcher, "Letters");
        assertEquals("Letters", ((TextView) launcher.mAppsView.mAppsCustomizePagedView.getChildAt(0)).getText().toString());
    }

    static void typeLabelAndTapDone(Launcher launcher, String label) throws InterruptedException {
        // Idling first lets the long press's posted work start the editor; the started intent is
        // then built as the editor activity, and waiting for the loader lets the launcher apply
        // the broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        ((EditText) editor.findViewById(R.id.edit_info_title)).setText(label);
        editor.findViewById(R.id.edit_info_done).performClick();
        waitForLoader();
    }
}
