package unnamed;

/** State checks of the bundled code. */
public final class Checks {
    private Checks() {
    }

    /**
     * Always throws; this method never returns normally.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Returns value, or throws NullPointerException when it is null (a provider must not give null). */
    public static <T> T requireNonNull(T value) {
        // A null provider result fails at once instead of being passed on.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
