package unnamed;

/** A drag event that moved by delta (a packed Offset). */
public final class SuspendCallState {
    /**
     * Holds the x and y float bits packed into one long.
     */
    public final long delta;

    public SuspendCallState(long delta) {
        this.delta = delta;
    }
}
