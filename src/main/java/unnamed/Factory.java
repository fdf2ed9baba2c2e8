package unnamed;

/** Restores a saved value: function is a Function1 from the saved form to the value. */
public final class Factory {
    /**
     * Held as a plain Object; it must be a Function1 even though the type does not enforce it.
     */
    public final Object function;

    public Factory(Object function) {
        this.function = function;
    }
}
