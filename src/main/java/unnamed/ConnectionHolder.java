package unnamed;

/** Holds the owner (a {@link ServiceHolder}) of a service connection whose delayed commands {@link DelayedDispatchTask} sends. */
public final class ConnectionHolder {
    /**
     * Typed Object, so nothing here checks that it holds a ServiceHolder.
     */
    public Object owner;
}
