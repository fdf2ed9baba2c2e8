package com.torrovex.launcher.allapps.horizontal;

import android.content.Context;
import android.text.TextUtils;
import android.widget.GridLayout;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.torrovex.launcher.allapps.AlphabeticalAppsList;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.setting.SettingsProvider;

import java.util.ArrayList;
import java.util.List;

/** The drawer's grid of app icons. */
public class AppsCustomizePagedView extends GridLayout {
    private final AlphabeticalAppsList mApps;
    /** The apps suggested above the grid (predicted or newly installed). */
    private List<AppInfo> mSuggestApps;

    public AppsCustomizePagedView(Context context, AlphabeticalAppsList apps) {
        super(context);
        mApps = apps;
    }

    /** Rebuilds the icons from the app list. */
    public void updatePageCountsAndInvalidateData() {
        // Every call drops all icons and builds new ones, so each refresh costs one view per app.
        removeAllViews();
        Launcher launcher = Launcher.getLauncher(getContext());
        // The drawer settings: the horizontal style shows pages of rows x columns, the vertical one 5 columns; the
        // recent apps section puts a row of the suggested apps first.
        AllAppsContainerView.mIsHorizontalDrawer = TextUtils.equals(
                UserFonts.getStringCustomDefault(getContext(), "ui_drawer_style", "vertical"), "horizontal");
        int columns = AllAppsContainerView.mIsHorizontalDrawer ? SettingsProvider.getDrawerGridColumn(getContext()) : 5;
        setColumnCount(columns);
        // Works on a copy, so putting suggestions first leaves the sorted list in
        // AlphabeticalAppsList unchanged.
        ArrayList<AppInfo> apps = new ArrayList<>(mApps.getApps());
        // The horizontal style shows the apps handed to it, the vertical one the list's predicted apps.
        List<AppInfo> suggest = AllAppsContainerView.mIsHorizontalDrawer ? mSuggestApps : mApps.getPredictedApps();
        if (SettingsProvider.getBooleanCustomDefault(getContext(), "pref_enable_recent_apps_section", false) && suggest != null) {
            // At most one row of suggestions goes first: with 5 columns and 8 suggestions, the
            // first 5 are added, and they still appear again in their sorted place.
            apps.addAll(0, suggest.subList(0, Math.min(columns, suggest.size())));
        }
        for (AppInfo app : apps) {
            BubbleTextView icon = new BubbleTextView(getContext());
            icon.applyFromApplicationInfo(app);
            icon.setOnClickListener(launcher);
            icon.setOnLongClickListener(launcher);
            // Column weight 1 with width 0 shares each row evenly among the columns.
            LayoutParams lp = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            lp.width = 0;
            if (AllAppsContainerView.mIsHorizontalDrawer) {
                // Integer division: a 2000 px screen with 5 rows gives each icon 400 px.
                lp.height = getResources().getDisplayMetrics().heightPixels / SettingsProvider.getDrawerGridRow(getContext());
            }
            addView(icon, lp);
        }
    }

    /** Keeps the suggested apps; refresh rebuilds the grid. */
    public void updateSuggestAppInfos(List suggestApps, boolean refresh) {
        // Only the horizontal style reads these; the vertical one uses the list's predicted apps.
        mSuggestApps = suggestApps;
        if (refresh) {
            updatePageCountsAndInvalidateData();
        }
    }
}
