package com.torrovex.launcher.welcomeguide;

import unnamed.AppUtils;
import unnamed.NetworkUtils;

/**
 * Applies the chosen theme's wallpaper by id, unless AppUtils says to skip it.
 */
public final class WallpaperApplyTask implements Runnable {
    public final ThemeSelectFragment$Adapter$2 clickListener;
    public final ThemeSelectFragment$ThemeInfo themeInfo;

    public WallpaperApplyTask(ThemeSelectFragment$Adapter$2 clickListener, ThemeSelectFragment$ThemeInfo themeInfo) {
        this.clickListener = clickListener;
        this.themeInfo = themeInfo;
    }

    @Override
    public final void run() {
        ThemeSelectFragment themeSelectFragment = this.clickListener.adapter.fragment;
        if (!AppUtils.shouldSkipWallpaper()) {
            NetworkUtils.setWallpaper(this.themeInfo.wallpaperId, themeSelectFragment.getActivity(), themeSelectFragment.getResources());
        }
    }
}
