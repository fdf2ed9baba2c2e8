package unnamed;

/** The pools shared by the extractors. */
public final class Pools {
    /** The shared pool; none is set up. */
    public static final ObjectPool SHARED = null;

    /**
     * This class holds only static members, and no instances are ever made.
     */
    private Pools() {
    }
}
