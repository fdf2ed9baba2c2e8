package unnamed;

/** A horizontal text alignment by value. */
public final class Horizontal {
    /**
     * Raw value, unchecked; any int is accepted.
     */
    public final int value;

    public Horizontal(int value) {
        this.value = value;
    }
}
