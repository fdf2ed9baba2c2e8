package unnamed;

/** Turns a value into the next one. */
public interface ValueTransform {
    /**
     * Returns the next value in the chain, made from the given one.
     */
    Object apply(Object value);
}
