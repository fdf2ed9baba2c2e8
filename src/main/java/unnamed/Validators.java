package unnamed;

/** Checks on packed text ranges. */
public final class Validators {
    private Validators() {
    }

    /** A packed range is valid when neither end is negative. */
    public static boolean isValid(long range) {
        // High and low 32 bits are tested separately; e.g. (3L<<32)|7 is valid.
        return (int) (range >> 32) >= 0 && (int) range >= 0;
    }
}
