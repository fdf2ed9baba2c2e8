package unnamed;

/** The direction in which a layout runs. */
public enum LayoutDirection {
    /**
     * Ltr runs left to right, Rtl right to left.
     */
    Ltr,
    Rtl
}
