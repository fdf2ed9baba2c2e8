package unnamed;

/** Stands in for an ads SDK holder of a pending action (the ads SDK is not served); it has none to run. */
public class PendingActionHolder {
    public PendingAction pendingAction = new PendingAction();

    /** The action held; running it does nothing, since no ad is ever loaded. */
    public static class PendingAction {
        public void zza() {
        }
    }
}
