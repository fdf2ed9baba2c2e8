/*
 * In its background step, runs the wrapped job with a null argument and returns null as the task's
 * result.
 */
package unnamed;

public final class NullDataTask extends JobAsyncTask {
    @Override // unnamed.JobAsyncTask
    public final Object doInBackground(Object[] objArr) {
        job.perform(null);
        return null;
    }

    public NullDataTask(BackgroundJob backgroundJob) {
        super(backgroundJob);
    }
}
