package com.torrovex.launcher;

import android.view.View;

/** A button of the overview panel; it acts only while the overview is shown. */
public abstract class OverviewButtonClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Clicks in any other launcher state are dropped, so subclasses need not check the state.
        if (Launcher.mState == Launcher.State.OVERVIEW) {
            handleViewClick(view);
        }
    }

    public abstract void handleViewClick(View view);
}
