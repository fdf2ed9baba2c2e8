package unnamed;

import com.google.android.gms.tasks.Task;

/** Hands a failed task's exception to the failure listener of a {@link ResultDispatcher}. */
public final class ResultRunnable implements Runnable {
    private final ResultDispatcher dispatcher;
    private final Task task;

    public ResultRunnable(ResultDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        // The null check and the call both run under the dispatcher's lock. Code that clears the
        // callback under the same lock cannot slip in between them.
        synchronized (dispatcher.lock) {
            if (dispatcher.callback != null) {
                Exception exception = task.getException();
                dispatcher.callback.onFailure(exception);
            }
        }
    }
}
