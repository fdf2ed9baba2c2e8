package com.torrovex.launcher.allapps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.torrovex.launcher.AppInfo;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.allapps.horizontal.AppsCustomizePagedView;
import com.torrovex.launcher.util.PackageUserKey;

import java.util.List;
import java.util.Set;

import unnamed.FavoriteChangeListener;

/** The app drawer. */
public class AllAppsContainerView extends FrameLayout implements FavoriteChangeListener {
    /** The drawer pages sideways (the paged grid), not as a vertical list. */
    public static boolean mIsHorizontalDrawer = true;
    public final AlphabeticalAppsList mApps = new AlphabeticalAppsList();
    public final AppsCustomizePagedView mAppsCustomizePagedView;

    public AllAppsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAppsCustomizePagedView = new AppsCustomizePagedView(context, mApps);
        mApps.mAppsView = mAppsCustomizePagedView;
        ScrollView scroller = new ScrollView(context);
        scroller.addView(mAppsCustomizePagedView);
        addView(scroller);
    }

    public void setApps(List<AppInfo> apps) {
        mApps.setApps(apps);
    }

    public void updateIconBadges(Set<PackageUserKey> updatedBadges) {
        Launcher launcher = Launcher.getLauncher(getContext());
        for (int i = 0; i < mAppsCustomizePagedView.getChildCount(); i++) {
            View child = mAppsCustomizePagedView.getChildAt(i);
            AppInfo app = (AppInfo) child.getTag();
            PackageUserKey key = new PackageUserKey(app.componentName.getPackageName(), app.user);
            if (updatedBadges.contains(key)) {
                ((BubbleTextView) child).setBadgeCount(launcher.getBadgeCount(key));
            }
        }
    }

    /** Shows the most used apps again, after the favorites changed. */
    public void updateMostApps() {
        mApps.onAppsUpdated();
    }

    @Override
    public void onRecentChange() {
        updateMostApps();
    }

    @Override
    public void onAppInstallChange() {
        mApps.onAppsUpdated();
    }
}
