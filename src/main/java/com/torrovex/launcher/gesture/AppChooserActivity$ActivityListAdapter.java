/*
 * Backs the three chooser lists with AppInfo rows built in one of three ways chosen at
 * construction: a fixed set of launcher actions, the launcher model's app list, or activities
 * found by a PackageManager query. When allowUseDefault is set, a synthetic "default" row sits at
 * position 0 ahead of mInfos, so every position-based method subtracts an offset of 1. For that
 * row getItem and getIntent return null and getItemId returns -1. The click listeners read mInfos
 * and the flag through the static accessors and apply the same offset.
 */
package com.torrovex.launcher.gesture;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.oreo.R;
import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppState;
import com.torrovex.launcher.LauncherModel;
import com.torrovex.launcher.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class AppChooserActivity$ActivityListAdapter extends BaseAdapter {
    private final Intent mQueryIntent;
    private final PackageManager mPackageManager;
    /**
     * True only for the actions list; it adds the leading default row and fills mInfos with action
     * entries.
     */
    private final boolean mAllowUseDefault;
    /**
     * The loAC branch replaces this list outright; the other branches append to it.
     */
    private ArrayList<AppInfo> mInfos;
    final AppChooserActivity mActivity;

    @SuppressWarnings("unused")
    public AppChooserActivity$ActivityListAdapter(AppChooserActivity aCC, Intent intent, boolean allowUseDefault, boolean loAC) {
        this.mActivity = aCC;

        mQueryIntent = intent;
        mPackageManager = AppChooserActivity.getChooserContext(this.mActivity).getPackageManager();
        mAllowUseDefault = allowUseDefault;
        mInfos = new ArrayList<AppInfo>();

        // Action rows get no component set here; their gestureTag is the value the actions list's
        // click listener stores for the gesture.
        if (allowUseDefault) {
            add(R.drawable.lo_action_allapps, R.string.shortcut_appdrawer, 5);
            add(R.drawable.lo_action_hide_app, R.string.shortcut_hide_app, 1);
            add(R.drawable.lo_action_system_setting, R.string.shortcut_system_settings, 3);
            add(R.drawable.lo_action_system_setting, R.string.shortcut_gestures_settings, 13);
            add(R.drawable.lo_action_edit_mode, R.string.shortcut_edit_mode, 9);
            add(R.drawable.lo_action_expand_notification_bar, R.string.shortcut_expand_notificationbar, 2);
            add(R.drawable.lo_action_recent_apps, R.string.shortcut_recent_apps, 10);
            add(R.drawable.lo_action_default_screen, R.string.shortcut_default_page, 6);
            add(R.drawable.lo_action_search, R.string.shortcut_search, 11);
            add(R.drawable.lo_action_voice, R.string.shortcut_voice, 12);
        } else if (loAC) {
            // Filtering and sorting below act on this clone rather than on the model's list
            // object.
            ArrayList<AppInfo> apps = (ArrayList<AppInfo>)
                    LauncherAppState.getInstance(AppChooserActivity.getChooserContext(this.mActivity)).getModel().mBgAllAppsList.data.clone();
            // Remove HideApp & PrivateFolder apps
            Launcher.hideAndPfolderAppIfNeeds(AppChooserActivity.getChooserContext(this.mActivity), apps);
            mInfos = apps;
            // Sort by app name
            Collections.sort(mInfos, LauncherModel.getAppNameComparator());
        } else {
            // Flags 0 applies no extra match restrictions. Each ResolveInfo becomes a row holding
            // its icon, label and the component to launch.
            List<ResolveInfo> apps = mPackageManager.queryIntentActivities(mQueryIntent, 0);
            for (ResolveInfo app : apps) {
                AppInfo appInfo = new AppInfo();
                appInfo.iconBitmap = Utilities.createIconBitmap(app.loadIcon(mPackageManager), AppChooserActivity.getChooserContext(this.mActivity));
                appInfo.title = app.loadLabel(mPackageManager);
                appInfo.componentName = new ComponentName(app.activityInfo.packageName,
                        app.activityInfo.name);
                mInfos.add(appInfo);
            }
            // Sort by title
            Collections.sort(mInfos, new Comparator<AppInfo>() {
                public final int compare(AppInfo a, AppInfo b) {
                    // Comparing b to a gives descending order, so a title "Zoom" sorts before
                    // "Alarm".
                    return b.title.toString().compareTo(a.title.toString());
                }
            });
        }
    }

    public static boolean isAllowUseDefault(AppChooserActivity$ActivityListAdapter adapter) {
        return adapter.mAllowUseDefault;
    }

    /**
     * Appends one action row built from resources; the tag becomes the row's gestureTag, which
     * selects what the gesture runs.
     */
    private void add(int drawableId, int stringId, int tag) {
        AppInfo info = new AppInfo();
        info.iconBitmap = Utilities.createIconBitmap(AppChooserActivity.getChooserContext(this.mActivity).getResources().getDrawable(drawableId), AppChooserActivity.getChooserContext(this.mActivity));
        info.title = AppChooserActivity.getChooserContext(this.mActivity).getResources().getString(stringId);
        info.gestureTag = tag;
        mInfos.add(info);
    }

    public static ArrayList<AppInfo> getInfos(AppChooserActivity$ActivityListAdapter adapter) {
        return adapter.mInfos;
    }

    @Override
    public final int getCount() {
        // Example: the ten actions plus the default row give 11 rows.
        return mInfos.size() + (mAllowUseDefault ? 1 : 0);
    }

    @Override
    public final Object getItem(int position) {
        // Position 0 maps to null; later positions shift down by one, so position 3 reads mInfos
        // index 2.
        final int offset = (mAllowUseDefault ? 1 : 0);
        if (mAllowUseDefault && position == 0) {
            return null;
        } else {
            return mInfos.get(position-offset);
        }
    }

    @Override
    public final long getItemId(int position) {
        final int offset = (mAllowUseDefault ? 1 : 0);
        if (mAllowUseDefault && position == 0) {
            // -1 marks the default row; the actions list's click listener checks for this id.
            return -1L;
        }
        // If reading the component's hash throws, for example when the component is null, the
        // position is used as the id instead.
        try {
            return mInfos.get(position-offset).componentName.hashCode();
        } catch (Exception e) {
            return position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused; a view is inflated from list_item_intent only when none is
        // supplied.
        if (convertView == null) {
            convertView = LayoutInflater.from(AppChooserActivity.getChooserContext(this.mActivity)).inflate(R.layout.list_item_intent, parent, false);
        }

        final int offset = (mAllowUseDefault ? 1 : 0);
        // The default row shows a fixed label and icon instead of an mInfos entry.
        if (mAllowUseDefault && position == 0) {
            final TextView text = (TextView) convertView.findViewById(android.R.id.text1);
            text.setText(this.mActivity.getString(R.string.pref_gesture_action_default));
            final ImageView icon = (ImageView) convertView.findViewById(android.R.id.icon);
            icon.setImageResource(R.drawable.lo_action_do_nothing);
        } else {
            AppInfo info = mInfos.get(position-offset);
            final TextView text = (TextView) convertView.findViewById(android.R.id.text1);
            text.setText(info.title);
            final ImageView icon = (ImageView) convertView.findViewById(android.R.id.icon);
            icon.setImageDrawable(new BitmapDrawable(info.iconBitmap));
        }
        return convertView;
    }

    public final Intent getIntent(int position) {
        final int offset = (mAllowUseDefault ? 1 : 0);
        if (mAllowUseDefault && position == 0) {
            return null;
        }
        // Copies the query intent, keeping its action and categories, and points it at the row's
        // component; for the shortcuts list this starts that app's shortcut-creation activity.
        return new Intent(mQueryIntent).setComponent(mInfos.get(position-offset).componentName);
    }
}
