package unnamed;

/** The default order in which extractors are tried. */
public final class DefaultExtractors {
    /**
     * Tried first to last. Callers share this array and must not write to it.
     */
    public static final int[] ORDER = {0, 1, 2};

    private DefaultExtractors() {
    }
}
