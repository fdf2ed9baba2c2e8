package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The app-set-id call's pending result: task completes when the service replies. */
public final class ResultSource {
    /**
     * Complete this only once, because a second setResult on a TaskCompletionSource throws.
     */
    public final TaskCompletionSource task;

    public ResultSource(TaskCompletionSource task) {
        this.task = task;
    }
}
