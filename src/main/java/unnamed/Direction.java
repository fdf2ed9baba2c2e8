package unnamed;

/** The direction in which a layout runs. */
public enum Direction {
    /**
     * Left to right; Rtl mirrors it.
     */
    Ltr,
    Rtl
}
