package unnamed;

/** An action waiting to run. */
public interface PendingAction {
    /**
     * Takes no arguments and returns nothing, so any state lives in the implementer.
     */
    void run();
}
