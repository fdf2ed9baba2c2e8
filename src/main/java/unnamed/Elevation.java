package unnamed;

/** An elevation in whole units. */
public final class Elevation {
    /**
     * Immutable whole number; a different elevation needs a new instance.
     */
    public final int value;

    public Elevation(int value) {
        this.value = value;
    }
}
