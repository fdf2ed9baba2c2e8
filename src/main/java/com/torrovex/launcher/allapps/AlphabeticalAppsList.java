package com.torrovex.launcher.allapps;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.LauncherModel;
import com.torrovex.launcher.allapps.horizontal.AppsCustomizePagedView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The drawer's apps, sorted by label. */
public class AlphabeticalAppsList {
    private final ArrayList<AppInfo> mApps = new ArrayList<>();
    /** The grid that shows the list. */
    AppsCustomizePagedView mAppsView;

    public void setApps(List<AppInfo> apps) {
        mApps.clear();
        mApps.addAll(apps);
        onAppsUpdated();
    }

    /** Sorts again after labels or icons changed, and shows the result. */
    public void onAppsUpdated() {
        Collections.sort(mApps, LauncherModel.getAppNameComparator());
        if (mAppsView != null) {
            mAppsView.updatePageCountsAndInvalidateData();
        }
    }

    public List<AppInfo> getApps() {
        return mApps;
    }
}
