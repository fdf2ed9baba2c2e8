package unnamed;

/** Wraps an int value. */
public final class Wrapper {
    /**
     * Immutable once the constructor has set it.
     */
    public final int value;

    public Wrapper(int value) {
        this.value = value;
    }
}
