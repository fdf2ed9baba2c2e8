package unnamed;

/** Fails the common UI composition locals (LocalDensity, LocalFontLoader ...) that were read before being provided. */
public final class UiLocals {
    private UiLocals() {
    }

    /** Throws: the named CompositionLocal has no value. */
    public static Void noLocalProvided(String name) {
        // Never returns; the Void return type lets callers use it as an expression.
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
