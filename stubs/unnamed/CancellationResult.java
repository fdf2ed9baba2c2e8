package unnamed;

/** Stand-in for a future internal: the value of a cancelled future, with whether the cancel asked to interrupt. */
public final class CancellationResult {
    public final boolean interrupted;

    public CancellationResult(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
