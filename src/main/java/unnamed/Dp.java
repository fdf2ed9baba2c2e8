package unnamed;

/** A length in density-independent pixels. */
public final class Dp {
    /**
     * Mutable, unlike DpValue, so holders may change it in place.
     */
    public float value;
}
