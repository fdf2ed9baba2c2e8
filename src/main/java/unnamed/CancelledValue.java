package unnamed;

/** The value a future holds once it was cancelled. */
public final class CancelledValue {
    /**
     * Records the interrupt flag that was given with the cancellation.
     */
    public final boolean interrupted;

    public CancelledValue(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
