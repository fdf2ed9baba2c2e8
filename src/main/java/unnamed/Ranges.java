package unnamed;

/** Range constants. */
public final class Ranges {
    /**
     * Compare against this constant instead of the literal 0.
     */
    public static final int EMPTY = 0;
}
