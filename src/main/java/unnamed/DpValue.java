package unnamed;

/** A length in density-independent pixels. */
public final class DpValue {
    /**
     * Immutable, so a different length needs a new DpValue.
     */
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }
}
