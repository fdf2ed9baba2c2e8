package unnamed;

import android.os.AsyncTask;

/** An AsyncTask that runs a {@link BackgroundJob}. */
public abstract class JobAsyncTask extends AsyncTask<Object, Object, Object> {
    /**
     * Fixed at construction; subclasses reach the job through this field.
     */
    public final BackgroundJob job;

    public JobAsyncTask(BackgroundJob job) {
        this.job = job;
    }
}
