package unnamed;

/** Runs a theme config refresh on the store's executor. */
public final class RefreshTask implements Runnable {
    public final ThemeConfigStore store;
    public final boolean keepColors;

    public RefreshTask(ThemeConfigStore store, boolean keepColors) {
        this.store = store;
        this.keepColors = keepColors;
    }

    @Override
    public void run() {
        // keepColors is fixed when the task is created, not read again when it runs on the
        // executor.
        store.refresh(keepColors);
    }
}
