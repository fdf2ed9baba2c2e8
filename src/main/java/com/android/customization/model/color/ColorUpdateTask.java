package com.android.customization.model.color;

/** A pending update of the color section, run once from the main thread. */
public class ColorUpdateTask {
    public final Runnable update;
    public boolean done;

    public ColorUpdateTask(Runnable update) {
        this.update = update;
    }

    public static void execute(ColorUpdateTask task) {
        // done is set before the update runs, so a call made from inside the update does nothing.
        // Later calls never run it again.
        if (!task.done) {
            task.done = true;
            task.update.run();
        }
    }
}
