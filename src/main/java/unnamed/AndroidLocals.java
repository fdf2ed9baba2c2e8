package unnamed;

/** Fails the Android composition locals (LocalConfiguration ...) that were read before being provided. */
public final class AndroidLocals {
    private AndroidLocals() {
    }

    /** Throws: the named CompositionLocal has no value. */
    public static Void noLocalProvided(String name) {
        // Declared to return Void, but every call throws and none ever returns.
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
