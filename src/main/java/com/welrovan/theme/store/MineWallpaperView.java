/*
 * Keeps a list of ThemeInfo entries in themes; addThemes merges a list of resolved activities into
 * it, one entry per package, and only computes where each wallpaper file goes.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeInfo;

/**
 * "My wallpapers" page of the theme store: collects the installed third-party launcher themes
 * (themes) so their wallpapers can be copied out and listed.
 */
public class MineWallpaperView extends FrameLayout {
    public Context context;
    public ArrayList themes;

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /** Adds a theme for each activity found, once per package; its wallpaper goes to the app's files. */
    public void addThemes(PackageManager packageManager, List<ResolveInfo> activities) {
        for (ResolveInfo info : activities) {
            String packageName = info.activityInfo.packageName;
            boolean known = false;
            // A linear scan of the list, which also sees entries added earlier in this same call,
            // so two activities from one package yield one theme.
            for (Object theme : themes) {
                if (packageName.equals(((ThemeInfo) theme).packageName)) {
                    known = true;
                    break;
                }
            }
            if (known) {
                continue;
            }
            ThemeInfo theme = new ThemeInfo();
            theme.packageName = packageName;
            theme.appName = String.valueOf(info.loadLabel(packageManager));
            // A package a.b gets <files dir>/a.b_wallpaper.png; only the path is set here.
            theme.wallpaperPath = context.getFilesDir().getAbsolutePath() + "/" + packageName + "_wallpaper.png";
            themes.add(theme);
        }
    }
}
