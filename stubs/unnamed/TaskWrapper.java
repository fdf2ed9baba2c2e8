package unnamed;

/** Stand-in for an ads SDK internal (the ads SDK is not served): wraps a task that is run later. */
public class TaskWrapper {
    public Object task;
}
