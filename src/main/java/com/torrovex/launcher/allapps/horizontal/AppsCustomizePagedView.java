package com.torrovex.launcher.allapps.horizontal;

import android.content.Context;
import android.widget.GridLayout;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.allapps.AlphabeticalAppsList;

import java.util.List;

/** The drawer's grid of app icons. */
public class AppsCustomizePagedView extends GridLayout {
    private final AlphabeticalAppsList mApps;
    /** The apps suggested above the grid (predicted or newly installed). */
    private List mSuggestApps;

    public AppsCustomizePagedView(Context context, AlphabeticalAppsList apps) {
        super(context);
        mApps = apps;
        setColumnCount(5);
    }

    /** Rebuilds the icons from the app list. */
    public void updatePageCountsAndInvalidateData() {
        removeAllViews();
        Launcher launcher = Launcher.getLauncher(getContext());
        for (AppInfo app : mApps.getApps()) {
            BubbleTextView icon = new BubbleTextView(getContext());
            icon.applyFromApplicationInfo(app);
            icon.setOnClickListener(launcher);
            icon.setOnLongClickListener(launcher);
            LayoutParams lp = new LayoutParams(spec(UNDEFINED, 1f), spec(UNDEFINED));
            lp.width = 0;
            addView(icon, lp);
        }
    }

    /** Keeps the suggested apps; refresh rebuilds the grid. */
    public void updateSuggestAppInfos(List suggestApps, boolean refresh) {
        mSuggestApps = suggestApps;
        if (refresh) {
            updatePageCountsAndInvalidateData();
        }
    }
}
