package unnamed;

import com.google.android.gms.tasks.Task;

/** Gives the app set ID info as a task. */
public interface pk {
    /**
     * Raw Task; qs6 completes such a task with an AppSetIdInfo.
     */
    Task a();
}
