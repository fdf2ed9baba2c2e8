/*
 * Routes a click on an overview-panel button to the Launcher that built it. The mode fixed at
 * construction picks which Launcher handler runs, and the clicked view is passed on unchanged.
 */
package com.torrovex.launcher;

import android.view.View;

/**
 * Overview button listener; mode 0 opens the wallpaper picker, any other mode opens the home page
 * setting.
 */
final class Launcher$WallpaperHomePageButtonListener extends OverviewButtonClickListener {
    /**
     * Fixed at construction: onCreate passes 0 for the wallpaper button and 1 for the home page
     * button.
     */
    public final int mode;
    final Launcher launcher;

    public Launcher$WallpaperHomePageButtonListener(int i, Launcher launcher) {
        mode = i;
        this.launcher = launcher;
    }

    @Override
    public final void handleViewClick(View view) {
        int mode = this.mode;
        Launcher launcher = this.launcher;
        switch (mode) {
            case 0: // Open the wallpaper selector
                launcher.onClickWallpaperPicker(view);
                break;
            default:
                launcher.onClickHomePageButton(view);
                break;
        }
    }
}
