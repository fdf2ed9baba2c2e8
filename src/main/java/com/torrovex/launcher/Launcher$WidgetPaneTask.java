/*
 * Defers one of three Launcher actions, chosen by the mode given at construction, so that it runs
 * later on the thread it is posted to. showWidgetsView posts mode 2, so focus moves only after the
 * pane's entries are added and made visible.
 */
package com.torrovex.launcher;

final class Launcher$WidgetPaneTask implements Runnable {
    public final int mode;
    final Launcher launcher;

    public Launcher$WidgetPaneTask(int i, Launcher launcher) {
        mode = i;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Launcher launcher = this.launcher;
        switch (mode) {
            case 0:
                launcher.hideNotificationBar();
                break;
            case 1:
                // Returns to the workspace 500 ms later, with no completion callback.
                launcher.exitSpringLoadedDragModeDelayed(500, null, true);
                break;
            // Any mode above 1 requests focus for the widget pane.
            default: // Request focus for the widget pane
                launcher.mWidgetsView.requestFocus();
                break;
        }
    }
}
