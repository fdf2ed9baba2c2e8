package unnamed;

/** A state whose current value can be read. */
public interface ReadableState {
    /**
     * Returns the current value on each call.
     */
    Object getValue();
}
