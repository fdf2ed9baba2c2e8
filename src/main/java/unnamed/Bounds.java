package unnamed;

/** A packed text size (value and unit in one long). */
public final class Bounds {
    /**
     * This is a shared copy, because values() builds a fresh array on each call.
     */
    public static final BoundsUnit[] units = BoundsUnit.values();

    public final long size;

    public Bounds(long size) {
        this.size = size;
    }
}
