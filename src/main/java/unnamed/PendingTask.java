package unnamed;

/** A task that was put off and runs when execute is called. */
public interface PendingTask {
    /**
     * Nothing here stops execute being called twice, so implementations decide what a repeat call
     * does.
     */
    void execute();
}
