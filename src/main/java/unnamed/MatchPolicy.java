package unnamed;

/** Decides whether two values match. */
public interface MatchPolicy {
    /**
     * Implementations fix the rule; the interface sets none for nulls.
     */
    boolean matches(Object first, Object second);
}
