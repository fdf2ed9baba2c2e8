package unnamed;

/** An update waiting to be applied once; apply runs it and drops it. */
public class PendingUpdate {
    public Runnable update;

    public static void apply(PendingUpdate pending) {
        Runnable update = pending.update;
        // Cleared before running, so a nested apply made during run finds nothing to do.
        pending.update = null;
        if (update != null) {
            update.run();
        }
    }
}
