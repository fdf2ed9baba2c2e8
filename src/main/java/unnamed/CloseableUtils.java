package unnamed;

import java.io.Closeable;

/** Closing after a failure: a close error is added to the failure instead of hiding it. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    /**
     * A null closeable is skipped. A close error is swallowed when there is no cause, and added to
     * the cause as suppressed when there is one.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause != null) {
                cause.addSuppressed(closeError);
            }
        }
    }
}
