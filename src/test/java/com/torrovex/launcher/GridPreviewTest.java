/*
 * Asks the launcher's content provider for a home screen preview with the "get_preview" call, as a
 * picker on another thread would, and checks what the renderer built. The request bundle gives the
 * size, a host token and callback id 7. The built view is read from PreviewViewRegistry under that
 * id, and the reply carries a Message whose sending ends the preview. Last, a stroke colour set
 * through the customization provider after the preview has ended must reach the home screen's icon
 * cache.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrovex.launcher.graphics.LauncherPreviewRenderer;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.PreviewViewRegistry;

@RunWith(RobolectricTestRunner.class)
public class GridPreviewTest {

    @Test
    public void getPreviewLaysOutTheDockAndTheBuiltInShortcutsAndTheReplyCallbackEndsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each app is added and enabled in LauncherApps for the current user, so the loader lists
        // it and its icon can be found.
        for (String pkg : new String[]{"com.example.apple", "com.example.mango"}) {
            LauncherTest.addApp(pkg);
            shadowOf(context.getSystemService(LauncherApps.class)).addEnabledPackage(Process.myUserHandle(), pkg);
            shadowOf(context.getSystemService(LauncherApps.class)).setActivityEnabled(Process.myUserHandle(),
                    new ComponentName(pkg, pkg + ".MainActivity"));
        }
        LauncherTest.startLauncher();
        // A blue stroke is stored under the preview key before the request, separate from the
        // green one that the home screen's cache must report at the end.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("theme_icon_stroke_preview", "{\"color\":" + Color.BLUE + "}").commit();

        Bundle request = new Bundle();
        request.putString("name", "preview");
        request.putBinder("host_token", new Binder());
        request.putInt("width", 540);
        request.putInt("height", 960);
        // Callback id 7 is the key used below to find the built view in PreviewViewRegistry.
        request.putInt("callback_id", 7);
        request.putInt("display_id", 0);
        // The picker asks from a worker thread; the renderer waits for the main thread to make its surface host.
        AtomicReference<Bundle> reply = new AtomicReference<>();
        Thread caller = new Thread(() -> reply.set(context.getContentResolver().call(
                Uri.parse("content://" + LauncherSettings.AUTHORITY), "get_preview", null, request)));
        caller.start();
        // Idling the main looper while the caller is blocked lets the renderer's main-thread work
        // run; join(20) rechecks every 20 ms until the call returns.
        while (caller.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            caller.join(20);
        }
        LauncherTest.waitForLoader();

        View preview = PreviewViewRegistry.sPreviewViews.get(7);
        assertEquals(R.id.theme_preview_workspace, preview.getId());
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) preview).getChildCount(); i++) {
            TextView item = (TextView) ((ViewGroup) preview).getChildAt(i);
            labels.add(item.getText().toString());
            // Every item shows an icon, the apps' from the icon cache.
            assertNotNull(item.getCompoundDrawables()[1]);
            // Every item lies inside the preview.
            assertTrue(item.getRight() <= preview.getMeasuredWidth());
        }
        // The two dock apps, then the four built-in shortcuts and the favourite apps, at most 12 items.
        assertEquals(8, labels.size());
        assertTrue(labels.containsAll(java.util.Arrays.asList("Setting", "Theme", "Toolbox", "ThemeIcons")));
        // Scaled to fit the asked size.
        assertEquals(Math.min(540f / preview.getMeasuredWidth(), 960f / preview.getMeasuredHeight()), preview.getScaleX(), 0.001f);
        boolean updateSent = false;
        // Any "workspace_update_immediately" broadcast aimed at the launcher's own package counts.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            updateSent |= "workspace_update_immediately".equals(intent.getAction())
                    && context.getPackageName().equals(intent.getPackage());
        }
        assertTrue(updateSent);

        // A message to the reply's callback ends the preview.
        Message.obtain((Message) reply.get().getParcelable("callback")).sendToTarget();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((LauncherPreviewRenderer.PreviewContext) preview.getContext()).isDestroyed());

        // The home screen's icon cache stays out of preview mode: a stroke applied after the preview is the one it reads.
        ContentValues stroke = new ContentValues();
        stroke.put("name", "{\"color\":" + Color.GREEN + "}");
        // Goes through the same customization provider that the picker would use, and the home
        // screen's cache must then report green.
        context.getContentResolver().update(Uri.parse("content://com.welrovan.oreo.customization/icon_stroke_name"), stroke, null, null);
        assertEquals(Color.GREEN, LauncherAppState.getInstance(context).getIconCache().iconStrokeOption.color);
    }
}
