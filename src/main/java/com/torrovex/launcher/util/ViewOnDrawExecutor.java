/*
 * Queues tasks until onLoadAnimationCompleted is called. From then on it runs each task straight
 * away on the caller's thread.
 */
package com.torrovex.launcher.util;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/** Holds tasks back until the launcher's load animation has completed, then runs them. */
public class ViewOnDrawExecutor implements Executor {
    private final ArrayList<Runnable> mTasks = new ArrayList<>();
    private boolean mLoadAnimationCompleted;

    @Override
    public void execute(Runnable command) {
        if (mLoadAnimationCompleted) {
            command.run();
        } else {
            mTasks.add(command);
        }
    }

    public void onLoadAnimationCompleted() {
        mLoadAnimationCompleted = true;
        // Queued tasks run in the order they were added, and the queue is then emptied.
        for (Runnable task : mTasks) {
            task.run();
        }
        mTasks.clear();
    }
}
