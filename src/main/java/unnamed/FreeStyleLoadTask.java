package unnamed;

/** Loads the free-style widget styles for the free-style settings screen. */
public final class FreeStyleLoadTask {
    public final Object activity;

    public FreeStyleLoadTask(Object activity) {
        this.activity = activity;
    }
}
