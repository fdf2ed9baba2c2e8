package unnamed;

/** Whether the app is in the foreground. */
public final class AppLifecycle {
    public static final AppLifecycle INSTANCE = new AppLifecycle();
    /**
     * volatile so a write on one thread is seen by reads on any other.
     */
    public volatile boolean foreground;

    private AppLifecycle() {
    }
}
