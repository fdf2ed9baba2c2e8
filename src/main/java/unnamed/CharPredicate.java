package unnamed;

/** A test on one character, applied to a boxed Character. */
public interface CharPredicate {
    /**
     * The argument is typed Object, so callers pass a boxed Character and implementations cast it.
     */
    boolean apply(Object o);
}
