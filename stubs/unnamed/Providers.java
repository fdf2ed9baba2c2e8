package unnamed;

/** Stands in for the ads SDK's Dagger provider helpers (the ads SDK is not served). */
public final class Providers {

    private Providers() {
    }

    /** A provider that asks the given one once and keeps its value. */
    public static ValueProvider of(Object source) {
        return SingleProvider.of(source);
    }
}
