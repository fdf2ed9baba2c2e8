/*
 * Holds the app drawer: an alphabetical app list shown by a paged grid inside a scroll view, with
 * badge counts refreshed on the grid's icons. The view listens to the favorites store and reads
 * its launch counts to pick the drawer's predicted apps. It also copies those apps to the
 * application for the search card. Favorite changes arrive on the favorites' worker thread and,
 * like install changes, are posted to the main looper before they reach the drawer.
 */
package com.torrovex.launcher.allapps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherApplication;
import com.torrovex.launcher.allapps.horizontal.AppsCustomizePagedView;
import com.torrovex.launcher.util.PackageUserKey;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.DispatchRunnable3;
import unnamed.FavoriteChangeListener;
import unnamed.FavoriteEntry;
import unnamed.FavoriteStore;

/** The app drawer. */
public class AllAppsContainerView extends FrameLayout implements FavoriteChangeListener {
    /** The drawer pages sideways (the paged grid), not as a vertical list. */
    public static boolean mIsHorizontalDrawer = true;
    public final AlphabeticalAppsList mApps = new AlphabeticalAppsList();
    public final AppsCustomizePagedView mAppsCustomizePagedView;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAppsCustomizePagedView = new AppsCustomizePagedView(context, mApps);
        // The list keeps a reference to the grid built on it, so both work from the one app list.
        mApps.mAppsView = mAppsCustomizePagedView;
        ScrollView scroller = new ScrollView(context);
        scroller.addView(mAppsCustomizePagedView);
        addView(scroller);
    }

    public void setApps(List<AppInfo> apps) {
        mApps.setApps(apps);
        // Runs the same dispatch that onRecentChange posts, but directly on the calling thread.
        new DispatchRunnable3(0, this, new ArrayList()).run();
    }

    public void updateIconBadges(Set<PackageUserKey> updatedBadges) {
        Launcher launcher = Launcher.getLauncher(getContext());
        for (int i = 0; i < mAppsCustomizePagedView.getChildCount(); i++) {
            View child = mAppsCustomizePagedView.getChildAt(i);
            // Each direct child of the grid must be a BubbleTextView tagged with its AppInfo, or
            // the casts throw.
            AppInfo app = (AppInfo) child.getTag();
            PackageUserKey key = new PackageUserKey(app.componentName.getPackageName(), app.user);
            if (updatedBadges.contains(key)) {
                ((BubbleTextView) child).setBadgeCount(launcher.getBadgeCount(key));
            }
        }
    }

    /** The drawer's apps among the favorites, in the favorites' order, or most launched first. */
    public ArrayList<AppInfo> favoriteApps(boolean mostLaunchedFirst) {
        FavoriteStore store = Launcher.getLauncher(getContext()).mFavoriteStore;
        ArrayList<FavoriteEntry> entries;
        // Copied under the list's lock so the sort and the loops below do not race with the
        // favorites store's own thread.
        synchronized (store.entries) {
            entries = new ArrayList<>((ArrayList<FavoriteEntry>) store.entries);
        }
        if (mostLaunchedFirst) {
            // Sorts by descending count: counts 5 and 2 compare as 2 - 5 = -3, so the 5 comes
            // first; the sort is stable, so equal counts keep the favorites' order.
            entries.sort((a, b) -> b.count - a.count);
        }
        ArrayList<AppInfo> favorites = new ArrayList<>();
        // Each favorite scans every drawer app, and a favorite with no app in the drawer adds
        // nothing.
        for (FavoriteEntry entry : entries) {
            for (AppInfo app : mApps.getApps()) {
                if (app.componentName.equals(entry.componentName)) {
                    favorites.add(app);
                }
            }
        }
        return favorites;
    }

    /** Takes the drawer's apps in the favorites, most launched first, as the predicted apps. */
    public void updateMostApps() {
        ArrayList<AppInfo> predicted = favoriteApps(true);
        mApps.setPredictedApps(predicted);
        // The copy to the application's recent-apps list, which the search card reads, happens
        // only when the application is a LauncherApplication.
        if (getContext().getApplicationContext() instanceof LauncherApplication) {
            LauncherApplication app = (LauncherApplication) getContext().getApplicationContext();
            app.fill(app.getRecentApps(), predicted);
        }
    }

    /** The favorites changed (told on their worker thread): the main thread feeds the drawer again. */
    @Override
    public void onRecentChange() {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(0, this, new ArrayList()));
    }

    @Override
    public void onAppInstallChange() {
        // onAppsUpdated runs on the main thread, after anything already queued there.
        new Handler(Looper.getMainLooper()).post(mApps::onAppsUpdated);
    }
}
