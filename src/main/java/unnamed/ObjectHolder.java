package unnamed;

/** A mutable reference captured by a lambda. */
public final class ObjectHolder {
    /**
     * Mutable and unsynchronized. The lambda sees writes made after it was created.
     */
    public Object value;
}
