package com.welrovan.sidebar;

/** Background job of the cleaner screen: reads the storage sizes of the listed packages. */
public final class SearchRunnable implements Runnable {
    private final CleanerActivity activity;

    public SearchRunnable(CleanerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Runs on whichever thread starts it; it only passes the activity's packages on.
        this.activity.getAllAppsNoSystem(this.activity.packages);
    }
}
