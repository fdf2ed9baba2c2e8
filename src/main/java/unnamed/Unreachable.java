package unnamed;

/** Fails a branch that cannot be reached. */
public final class Unreachable {
    public static void fail() {
        // Always throws; reaching this call means a branch thought impossible ran.
        throw new IllegalStateException("unreachable");
    }
}
