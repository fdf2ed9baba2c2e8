package unnamed;

/** Reads a colour (in ColorValue's packed form) each time it is drawn, from a ColorValue reference. */
public final class ColorSupplier {
    public final PropertyRef source;

    public ColorSupplier(PropertyRef source) {
        this.source = source;
    }

    /**
     * Reads through the reference on every call, so later changes are followed.
     */
    public long get() {
        return ((ColorValue) source.invoke()).value;
    }
}
