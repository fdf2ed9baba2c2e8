package com.torrovex.launcher.allapps;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.LauncherModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The drawer's apps, sorted by label. */
public class AlphabeticalAppsList {
    private final ArrayList<AppInfo> mApps = new ArrayList<>();

    public void setApps(List<AppInfo> apps) {
        mApps.clear();
        mApps.addAll(apps);
        onAppsUpdated();
    }

    /** Sorts again after labels changed. */
    public void onAppsUpdated() {
        Collections.sort(mApps, LauncherModel.getAppNameComparator());
    }

    public List<AppInfo> getApps() {
        return mApps;
    }
}
