package unnamed;

/** Runs a continuation once its source task is done, and completes result with its outcome. */
public class ContinuationTask {
    public final Object continuation;
    public final Object result;

    /**
     * Both are stored as Object. Only this constructor enforces their types.
     */
    public ContinuationTask(ResultMapper continuation, TaskState result) {
        this.continuation = continuation;
        this.result = result;
    }
}
