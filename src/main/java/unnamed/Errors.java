package unnamed;

/** Throws the argument errors that the R8-shared call sites raise. */
public final class Errors {
    private Errors() {
    }

    public static void illegalArgument(String message) {
        // Always throws, so a call never returns normally.
        throw new IllegalArgumentException(message);
    }
}
