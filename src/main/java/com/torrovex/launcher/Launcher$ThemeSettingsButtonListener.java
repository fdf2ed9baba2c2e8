/*
 * Two overview buttons share this class. The mode fixed at construction picks either the theme
 * store or the settings, and handleViewClick overrides the parent's click hook to act on it.
 */
package com.torrovex.launcher;

import android.view.View;

import com.welrovan.theme.store.KKStoreTabHostActivity;

/**
 * Overview button listener; mode 0 opens the theme store on its THEME tab, any other mode opens
 * settings.
 */
final class Launcher$ThemeSettingsButtonListener extends OverviewButtonClickListener {
    public final int mode;
    final Launcher launcher;

    public Launcher$ThemeSettingsButtonListener(int i, Launcher launcher) {
        mode = i;
        this.launcher = launcher;
    }

    @Override
    public final void handleViewClick(View view) {
        int mode = this.mode;
        Launcher launcher = this.launcher;
        switch (mode) {
            case 0: // Open the theme store
                KKStoreTabHostActivity.launch(launcher, "THEME", false);
                break;
            default: // Open the settings
                // Only the settings path receives the clicked view.
                launcher.onClickSettingsButton(view);
                break;
        }
    }
}
