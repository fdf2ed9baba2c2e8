package unnamed;

/** Stands in for a no-input factory of the ads SDK's Dagger graph (the ads SDK is not served): it makes nothing. */
public final class SecondaryCapability {
    public static final BindingProvider FACTORY = () -> null;

    private SecondaryCapability() {
    }
}
