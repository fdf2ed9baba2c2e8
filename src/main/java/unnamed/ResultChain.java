package unnamed;

/** A value passed through transforms; when pending reaches zero the chain completes with the last value. */
public class ResultChain extends CompletableResult {
    public Object value;
    /**
     * Held as Object, though the constructor requires a ChainExecutor.
     */
    public Object executor;
    /**
     * The chain completes only when this count reaches zero, with the last value.
     */
    public int pending;

    public ResultChain(Object value, ChainExecutor executor, int pending) {
        this.value = value;
        this.executor = executor;
        this.pending = pending;
    }

    /**
     * Sets the result at once without looking at pending.
     */
    public void complete(Object value) {
        set(value);
    }
}
