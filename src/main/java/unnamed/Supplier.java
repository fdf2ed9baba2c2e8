package unnamed;

/** Supplies a value on each get() (a provider of a dependency graph, or of a held reference). */
public interface Supplier {
    /**
     * Each call may give a new or the same object.
     */
    Object get();
}
