package unnamed;

import java.security.SecureRandom;

/** Stands in for two no-input factories of the ads SDK's Dagger graph (the ads SDK is not served): the secure random source, and one that makes nothing. */
public final class SourceDefaults {
    public static final BindingProvider PRIMARY = SecureRandom::new;
    public static final BindingProvider SECONDARY = () -> null;

    private SourceDefaults() {
    }
}
