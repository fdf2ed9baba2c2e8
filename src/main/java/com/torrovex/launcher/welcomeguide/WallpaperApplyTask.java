/*
 * Applies the wallpaper of one chosen theme when run: it takes the fragment held by the given
 * theme adapter and, unless AppUtils.shouldSkipWallpaper() returns true, passes the theme's
 * wallpaper id with that fragment's activity and resources to NetworkUtils.applyWallpaper.
 */
package com.torrovex.launcher.welcomeguide;

import unnamed.AppUtils;
import unnamed.NetworkUtils;

public final class WallpaperApplyTask implements Runnable {
    public final ThemeSelectAdapter clickListener;
    public final ThemeInfo themeInfo;

    public WallpaperApplyTask(ThemeSelectAdapter clickListener, ThemeInfo themeInfo) {
        this.clickListener = clickListener;
        this.themeInfo = themeInfo;
    }

    @Override
    public final void run() {
        ThemeSelectFragment themeSelectFragment = this.clickListener.fragment;
        if (!AppUtils.shouldSkipWallpaper()) {
            NetworkUtils.applyWallpaper(this.themeInfo.wallpaperId, themeSelectFragment.getActivity(), themeSelectFragment.getResources());
        }
    }
}
