package com.torrovex.launcher.allapps;

import android.content.Context;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.LauncherModel;
import com.torrovex.launcher.allapps.horizontal.AppsCustomizePagedView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The drawer's apps, sorted by label. */
public class AlphabeticalAppsList {
    /**
     * Holds its own copy: setApps clears and refills it, so later changes to the caller's list do
     * not reach it.
     */
    private final ArrayList<AppInfo> mApps = new ArrayList<>();
    /** The grid that shows the list. */
    AppsCustomizePagedView mAppsView;
    /** The apps the drawer suggests, most used first. */
    private ArrayList mPredictedApps = new ArrayList();
    /** The components of the apps installed lately. */
    private ArrayList mNewInstallApps = new ArrayList();

    public void setApps(List<AppInfo> apps) {
        mApps.clear();
        mApps.addAll(apps);
        onAppsUpdated();
    }

    /** Sorts again after labels or icons changed, and shows the result. */
    public void onAppsUpdated() {
        // Sorts in place; the grid rebuilds from this order, so it has to sort before the view is
        // told.
        Collections.sort(mApps, LauncherModel.getAppNameComparator());
        if (mAppsView != null) {
            mAppsView.updatePageCountsAndInvalidateData();
        }
    }

    /**
     * Returns the live sorted list, not a copy; AppsCustomizePagedView copies it before putting
     * suggestions first.
     */
    public List<AppInfo> getApps() {
        return mApps;
    }

    public void setPredictedApps(ArrayList apps) {
        mPredictedApps = apps;
    }

    public ArrayList getPredictedApps() {
        return mPredictedApps;
    }

    /**
     * Only when notify is true does the list sort again and rebuild the grid.
     */
    public void setNewInstallAppsComponents(ArrayList components, boolean notify) {
        mNewInstallApps = components;
        if (notify) {
            onAppsUpdated();
        }
    }

    private static SectionIndexer sIndexer;

    /** The indexer that gives each app title its drawer section. */
    public static synchronized SectionIndexer getsIndexer(Context context) {
        if (sIndexer == null) {
            sIndexer = new SectionIndexer();
        }
        return sIndexer;
    }

    /** Gives a title its section: its first letter in upper case, or "#" when it starts with no letter. */
    public static final class SectionIndexer {
        public String computeSectionName(CharSequence title) {
            String text = title == null ? "" : title.toString().trim();
            // Works on code points, so a letter stored as two chars still counts as one letter; a
            // null or blank title gives "#".
            if (text.isEmpty() || !Character.isLetter(text.codePointAt(0))) {
                return "#";
            }
            // For example, "  mail" trims to "mail" and gives "M", while "9gag" gives "#".
            return new String(Character.toChars(Character.toUpperCase(text.codePointAt(0))));
        }
    }
}
