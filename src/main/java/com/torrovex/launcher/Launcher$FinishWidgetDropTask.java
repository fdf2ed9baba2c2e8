/*
 * Ends a widget drop when run. A successful drop hides the widget pane and passes
 * onCompleteRunnable to showWorkspace. A failed drop leaves drag mode instead, and that runnable
 * is never used. Launcher.finishWidgetDrop runs last on either path.
 */
package com.torrovex.launcher;

import android.view.View;

final class Launcher$FinishWidgetDropTask implements Runnable {
    final Launcher launcher;
    final Runnable onCompleteRunnable;
    final boolean successfulDrop;

    /**
     * On success the widget pane is hidden and the workspace is shown; otherwise drag mode is
     * left. Both paths finish the drop.
     */
    public Launcher$FinishWidgetDropTask(Launcher launcher, boolean z, Runnable runnable) {
        this.launcher = launcher;
        successfulDrop = z;
        onCompleteRunnable = runnable;
    }

    @Override
    public final void run() {
        boolean z = successfulDrop;
        Launcher launcher = this.launcher;
        if (z) {
            launcher.mWidgetsView.setVisibility(View.GONE);
            launcher.showWorkspace(onCompleteRunnable, true);
        } else {
            launcher.exitSpringLoadedDragMode();
        }
        Launcher.finishWidgetDrop(launcher);
    }
}
