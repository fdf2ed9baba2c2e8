package unnamed;

/** Runs a pending action, on whatever thread or schedule the runner stands for. */
public interface ActionRunner {
    /**
     * Where and when the action runs is up to the implementation.
     */
    void execute(PendingAction action);
}
