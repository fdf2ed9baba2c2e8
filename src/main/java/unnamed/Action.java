package unnamed;

/** A deferred action that produces a result (or null) when invoked. */
public interface Action {
    /**
     * The result may be null, so callers must not assume one.
     */
    Object invoke();
}
