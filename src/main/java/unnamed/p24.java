package unnamed;

/** A state that can be read. */
public interface p24 {
    /**
     * Raw Object, so callers cast the value to the type they expect.
     */
    Object getValue();
}
