package unnamed;

import android.content.Context;

/**
 * A background task on a context. Kind 0 moves pending ANR traces in and exports them; kind 3
 * cleans up and reports crash files. Failures are swallowed, as on the inline path.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Any kind other than 0 runs the crash file cleanup.
            if (kind == 0) {
                AnrWatchdog.flushPendingSessions(context);
                // Flushing runs first so the traces moved in are part of the export.
                AnrWatchdog.exportPendingReports(context);
            } else {
                CrashReporter.cleanupCrashFiles(context);
            }
        } catch (Exception e) {
            // Only the message is read and the failure is otherwise dropped, so the task ends
            // quietly.
            e.getMessage();
        }
    }
}
