package unnamed;

/** A vertical text direction by value. */
public final class Vertical {
    public final int value;

    /**
     * Stored as given; no range of values is checked.
     */
    public Vertical(int value) {
        this.value = value;
    }
}
