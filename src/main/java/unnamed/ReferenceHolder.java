package unnamed;

/** Holds a value and a (weak) reference to it. */
public final class ReferenceHolder {
    /**
     * Both fields start null and are set by whoever uses the holder.
     */
    public Object reference;
    public Object value;
}
