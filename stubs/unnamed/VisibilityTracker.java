package unnamed;

/** Stand-in for an ads SDK internal: tracks one ad view's visibility until stopped. */
public class VisibilityTracker {
    public final VisibilityObserver observer;
    public boolean stopped;

    public VisibilityTracker(VisibilityObserver observer) {
        this.observer = observer;
    }
}
