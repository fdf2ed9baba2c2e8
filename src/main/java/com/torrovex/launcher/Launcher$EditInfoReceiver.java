/*
 * Handles launcher-local broadcasts by branching on the action string. An icon edit with id -1
 * updates only the app drawer entry. Any other id finds the workspace view, changes its title and
 * icon, and writes the change to the item's database row; with isApplyInDrawer, the drawer entry
 * and the stored custom icon follow. The notification listener action starts a background task
 * when listener access is on, the quick settings action can show the hidden drag layer again, and
 * the overlay action reapplies or clears the darker overlay. The register content observer action
 * is matched and ignored.
 */
package com.torrovex.launcher;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.welrovan.editlib.ChangeIconPreference;
import com.welrovan.oreo.R;
import com.torrovex.launcher.data.UserFonts;

import java.io.ByteArrayOutputStream;

import unnamed.LauncherTask;
import unnamed.TaskExecutor;

/**
 * Receiver for icon edits, notification listener setup, quick settings close and darker overlay
 * changes.
 */
final class Launcher$EditInfoReceiver extends BroadcastReceiver {
    final Launcher launcher;


    public Launcher$EditInfoReceiver(Launcher launcher) {
        super();
        this.launcher = launcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        if (action.equals("_editinfo_action")) {
            Launcher launcher = this.launcher;
            // The long id is truncated to int; -1 means the edit targets the app drawer entry, not
            // a workspace item.
            int id = (int) intent.getLongExtra("icon_id", -1L);
            String title = intent.getStringExtra("icon_title");
            Bitmap mBitmap = (Bitmap) intent.getParcelableExtra("icon_bitmap");
            boolean isApplyInDrawer = intent.getBooleanExtra("isApplyInDrawer", false);
            boolean isReset = intent.getBooleanExtra("isReset", false);
            ComponentName mComponentName = (ComponentName) intent.getParcelableExtra("component_name");
            // A drawer-only edit writes nothing to the workspace database, and without a bitmap
            // nothing happens at all.
            if (id == -1) {
                if (mBitmap != null) {
                    // Updates the drawer's app entry first, then has the list and the paged view
                    // recount and redraw.
                    launcher.resetComponentNameAppInfo(mComponentName, mBitmap, title);
                    launcher.mAppsView.mApps.onAppsUpdated();
                    launcher.mAppsView.mAppsCustomizePagedView.updatePageCountsAndInvalidateData();
                    // A recycled bitmap cannot be copied; a reset stores no custom icon and forgets the stored one.
                    if (!mBitmap.isRecycled() && !isReset) {
                        // Stores the new title under the package and class name, then saves a
                        // bitmap copy under the same key.
                        ChangeIconPreference.getInstance(launcher).setValue(launcher, mComponentName.getPackageName(), mComponentName.getClassName(), title);
                        // The saved copy is mutable ARGB_8888, separate from the bitmap in the
                        // intent.
                        Bitmap copyBitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        ChangeIconPreference.saveBmp(copyBitmap, mComponentName.getPackageName(), mComponentName.getClassName());
                    } else if (isReset) {
                        ChangeIconPreference.getInstance(launcher).removeValue(mComponentName.getPackageName(), mComponentName.getClassName());
                        // Also drops the icon cache entry for this component under the current
                        // user.
                        LauncherAppState.getInstance(launcher).getIconCache().remove(mComponentName, android.os.Process.myUserHandle());
                    }
                    return;
                } else {
                    return;
                }
            }
            // The int id selects the view; the cast throws if the view found is not a
            // BubbleTextView.
            BubbleTextView textView = (BubbleTextView) launcher.mWorkspace.getViewForId(id);
            if (textView == null) {
                return;
            }
            // The tag must be a ShortcutInfo. A missing tag or bitmap ends the edit before
            // anything is changed.
            ShortcutInfo infoForId = (ShortcutInfo) textView.getTag();
            if (infoForId == null || mBitmap == null) {
                return;
            }
            infoForId.title = title;
            // The in-memory item gets the result of Utilities.resampleIconBitmap, not the intent's
            // bitmap itself, and the view redraws from the updated item.
            infoForId.iconBitmap = Utilities.resampleIconBitmap(mBitmap, launcher);
            textView.applyFromShortcutInfo(infoForId, true);
            // Collects the columns written to the item's row once either branch finishes.
            ContentValues values = new ContentValues();
            // Reset restores the default item type, 0 if none was recorded, and stores no icon
            // data.
            if (isReset) {
                ChangeIconPreference.getInstance(launcher).removeValue(mComponentName.getPackageName(), mComponentName.getClassName());
                LauncherAppState.getInstance(launcher).getIconCache().remove(mComponentName, android.os.Process.myUserHandle());
                values.put("title", title);
                int itemType;
                // -1 marks that no default item type was recorded.
                if (infoForId.mDefaultItemType != -1) {
                    itemType = infoForId.mDefaultItemType;
                    values.put("itemType", Integer.valueOf(itemType));
                } else {
                    values.put("itemType", Integer.valueOf(0));
                }
                // Example: an item with type 1 and recorded default 0 goes back to type 0. Setting
                // appWidgetId to -1 clears the original type that the custom branch stores in this
                // column.
                values.put("appWidgetId", Integer.valueOf(-1));
                // Reads back the value just put, so the in-memory item and the row hold the same
                // type.
                infoForId.itemType = values.getAsInteger("itemType");
            } else {
                try {
                    // The initial buffer size is 4 bytes per pixel, e.g. 192x192 gives 147456; PNG
                    // usually writes less.
                    ByteArrayOutputStream os = new ByteArrayOutputStream(mBitmap.getWidth() * mBitmap.getHeight() * 4);
                    // PNG is lossless, so the quality value of 100 has no effect on it.
                    mBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                    os.close();
                    values.put("icon", os.toByteArray());
                } catch (Exception ignored) {
                    // If compression fails a null icon is stored, while the title and type are
                    // still written.
                    values.put("icon", (byte[]) null);
                }
                values.put("title", title);
                // The original item type is saved in appWidgetId and the item becomes type 1.
                int defaultItemType = (infoForId.itemType == 1 && infoForId.mDefaultItemType != -1) ? infoForId.mDefaultItemType : infoForId.itemType;
                values.put("appWidgetId", Integer.valueOf(defaultItemType));
                values.put("itemType", Integer.valueOf(1));
                infoForId.mDefaultItemType = defaultItemType;
                infoForId.itemType = 1;
            }
            // Runs for both branches, after the in-memory item has been changed.
            LauncherModel.updateItemInDatabaseHelper(launcher, values, id);
            // mComponentName must be non-null here or the calls below throw.
            if (isApplyInDrawer) {
                // The same drawer update as the id -1 path, but without the paged view refresh.
                launcher.resetComponentNameAppInfo(mComponentName, mBitmap, title);
                launcher.mAppsView.mApps.onAppsUpdated();
                // On reset this only skips storing, because the preference and cache entries were
                // already removed above.
                if (!mBitmap.isRecycled() && !isReset) {
                    ChangeIconPreference.getInstance(launcher).setValue(launcher, mComponentName.getPackageName(), mComponentName.getClassName(), title);
                    Bitmap copyBitmap2 = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    ChangeIconPreference.saveBmp(copyBitmap2, mComponentName.getPackageName(), mComponentName.getClassName());
                }
            }
        } else if (!action.equals("com.welrovan.oreo.action_register_content_observer")) {
            if (action.equals("com.welrovan.oreo.action_register_notification_listener")) {
                // Starts LauncherTask mode 0 through TaskExecutor only when listener access is
                // granted; otherwise the broadcast has no effect.
                if (UserFonts.isNotificationListenerServiceEnabled(this.launcher)) {
                    TaskExecutor.execute(new LauncherTask(0, launcher));
                }
            } else if (action.equals("quick_setting_destroy")) {
                Launcher launcher = this.launcher;
                // The drag layer is shown again only if it was hidden and the first-run welcome
                // has already been shown.
                if (launcher.mDragLayer != null && launcher.mDragLayer.getVisibility() == View.GONE && !UserFonts.getBooleanCustomDefault(launcher, "pref_first_run_welcome", true)) {
                    // The setting is read with a default of true, so a flag that was never set
                    // keeps the layer hidden.
                    launcher.mDragLayer.setVisibility(View.VISIBLE);
                }
            } else if (TextUtils.equals(action, "action_change_desktop_darker_overlay_opacity")) {
                Launcher launcher = this.launcher;
                // When the overlay is enabled, its current opacity is applied again; when
                // disabled, the overlay view's background is set to color 0.
                if (UserFonts.getBooleanCustomDefault(launcher, "pref_desktop_darker_overlay_enable", false)) {
                    Launcher.applyDarkerOverlay(launcher);
                } else {
                    ((LinearLayout) launcher.findViewById(R.id.darker_overlay)).setBackgroundColor(0);
                }
            }
        }
    }
}
