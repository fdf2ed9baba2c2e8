package unnamed;

/** Shows the notification of work items that run in the foreground; its steps run on taskExecutor. */
public class ForegroundUpdater {
    public final TaskExecutor taskExecutor;

    /**
     * All updater steps are posted to this executor rather than run inline.
     */
    public ForegroundUpdater(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
