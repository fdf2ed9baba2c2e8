/*
 * An immutable record of a failure and a cancelled flag, with two shared instances, UNSET and
 * CANCELLED, built when the class loads.
 */
package unnamed;

public final class ResultHolder {
    public static ResultHolder CANCELLED;
    public static ResultHolder UNSET;
    public final boolean cancelled;
    public final Throwable failure;
    /** The latest icon-pack option list loaded in the background; IconCache writes it. */
    public static final ResultSink sink = new ResultSink();

    static {
        // When generateCancellationCauses is set, neither shared instance is created and both stay
        // null, so code that reads them must handle null.
        if (ListenableResult.generateCancellationCauses) {
            UNSET = null;
            CANCELLED = null;
        } else {
            UNSET = new ResultHolder(null, false);
            CANCELLED = new ResultHolder(null, true);
        }
    }

    public ResultHolder(Throwable th, boolean z) {
        this.cancelled = z;
        this.failure = th;
    }
}
