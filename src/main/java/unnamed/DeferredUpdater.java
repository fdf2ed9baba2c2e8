package unnamed;

/** An update that is posted and then run once, unless cancelled first. */
public class DeferredUpdater {
    public final Runnable update;
    public boolean cancelled;

    public DeferredUpdater(Runnable update) {
        this.update = update;
    }

    public static void runUpdate(DeferredUpdater updater) {
        // Checked at run time, so cancelling at any point before this call skips the update.
        if (!updater.cancelled) {
            updater.update.run();
        }
    }
}
