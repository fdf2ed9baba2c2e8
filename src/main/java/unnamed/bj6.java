package unnamed;

/** A pointer input event: its changes in s. */
public class bj6 {
    /**
     * Untyped and null until set.
     */
    public Object s;
}
