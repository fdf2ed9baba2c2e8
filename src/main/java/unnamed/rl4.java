package unnamed;

/** A state whose value at creation is kept in o. */
public class rl4 {
    /**
     * Null until assigned; the value's type is left to callers.
     */
    public Object o;
}
