package unnamed;

/** Stand-in for a Play services internal (not public API): the log tag of the service messaging. */
public final class LogTags {
    public static final String TAG = "MessengerIpcClient";

    private LogTags() {
    }
}
