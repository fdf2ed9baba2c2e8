package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): a task run by the ads SDK's task runner. */
public interface AdTask {
    void execute();
}
