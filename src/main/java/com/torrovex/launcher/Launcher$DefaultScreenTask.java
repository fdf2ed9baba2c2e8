/*
 * Launcher jobs posted as Runnables. Every branch acts on the launcher given at construction, and
 * mode picks the branch. Mode 3 expects mTmpAppsList to be filled before it runs.
 */
package com.torrovex.launcher;

import android.content.pm.ActivityInfo;

/**
 * Runnable for launcher tasks chosen by mode; any mode above 3 unlocks the screen orientation.
 */
final class Launcher$DefaultScreenTask implements Runnable {
    public final int mode;
    final Launcher launcher;

    public Launcher$DefaultScreenTask(int i, Launcher launcher) {
        mode = i;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Launcher launcher = this.launcher;
        switch (mode) {
            case 0:
                launcher.exitSpringLoadedDragModeDelayed(0, null, false);
                break;
            case 1: // Move it back to the default screen
                // Skipped when the workspace does not exist yet.
                if (launcher.mWorkspace != null) {
                    launcher.mWorkspace.moveToDefaultScreen(true);
                }
                break;
            case 2:
                Launcher.getFocusTarget(launcher).requestFocusFromTouch();
                break;
            case 3:
                // Binds whatever list is held when the task runs; if mTmpAppsList is null, the
                // call receives null.
                launcher.bindAllApplications(launcher.mTmpAppsList);
                // Cleared after binding so the temporary list is used once and not held.
                launcher.mTmpAppsList = null;
                break;
            default: // Unlock the orientation
                // UNSPECIFIED hands the choice of orientation back to the system.
                launcher.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                break;
        }
    }
}
