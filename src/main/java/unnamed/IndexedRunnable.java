package unnamed;

/**
 * Task whose kind picks the job; DelayedAction holds the jobs (kind 22: the theme page's start-up
 * job, which applies the default wallpaper while none has been applied).
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Each run builds a new DelayedAction, passing kind and target on unchanged.
        new DelayedAction(kind, target).run();
    }
}
