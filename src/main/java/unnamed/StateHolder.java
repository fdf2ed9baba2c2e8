package unnamed;

/** A state value that is replaced only from the expected value (null expects any), and a ready flag. */
public class StateHolder implements ReadableState {
    private Object value;
    /**
     * Volatile so other threads see a write at once. It is not guarded by the lock.
     */
    public volatile boolean ready;

    public synchronized Object getValue() {
        return value;
    }

    /** Sets update when the current value is expect (or expect is null); true if it was set. */
    public synchronized boolean updateState(Object expect, Object update) {
        // Identity is tried before equals. A null current value can be replaced only with a null
        // expect.
        if (expect != null && expect != value && !expect.equals(value)) {
            return false;
        }
        value = update;
        return true;
    }
}
