package unnamed;

/** Stores a logged event for upload; the app uploads to no backend, so nothing is stored. */
public class a4 implements Runnable {
    public final au0 scheduler;
    public final lo destination;
    public final xj2 callback;
    public final zn event;

    /**
     * All four parts are stored as given, with no null checks.
     */
    public a4(au0 scheduler, lo destination, xj2 callback, zn event) {
        this.scheduler = scheduler;
        this.destination = destination;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
    }
}
