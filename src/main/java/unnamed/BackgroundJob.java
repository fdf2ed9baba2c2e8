package unnamed;

/** A job run off the main thread by a {@link JobAsyncTask}. */
public interface BackgroundJob {
    /**
     * Runs off the main thread, so it must not touch views.
     */
    void perform(Object data);
}
