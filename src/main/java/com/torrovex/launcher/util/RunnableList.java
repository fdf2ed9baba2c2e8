package com.torrovex.launcher.util;

import java.util.ArrayList;

/** Tasks to run once, all together; tasks added after that run at once. */
public class RunnableList {
    private ArrayList<Runnable> mList = null;
    private boolean mDestroyed = false;

    public synchronized void add(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Once destroyed, a task runs at once on the calling thread, inside the lock.
        if (mDestroyed) {
            runnable.run();
            return;
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(runnable);
    }

    /** Runs the tasks added so far and any added later. */
    public void executeAllAndDestroy() {
        ArrayList<Runnable> list;
        synchronized (this) {
            // The list is taken under the lock and run outside it, so adds from other threads
            // aren't held up by these tasks.
            mDestroyed = true;
            list = mList;
            mList = null;
        }
        if (list != null) {
            for (Runnable runnable : list) {
                runnable.run();
            }
        }
    }
}
