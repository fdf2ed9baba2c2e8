package unnamed;

import com.google.android.gms.tasks.Task;

/** A listener told when a Play services task completes (the tasks library's completion listener). */
public interface ResultCallback {
    /**
     * The task is passed as is, so its outcome must be read from it.
     */
    void onResultReady(Task result);
}
