package unnamed;

/** Tells whether an element passes a filter. */
public interface ElementPredicate {
    /**
     * True when the element passes the filter, false otherwise.
     */
    boolean matches(Object element);
}
