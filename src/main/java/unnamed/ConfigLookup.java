package unnamed;

import android.content.Context;

/** Finds the customization provider's config for a context; config is null when the app has none. */
public final class ConfigLookup {
    public final Object config;

    private ConfigLookup(Object config) {
        this.config = config;
    }

    public static ConfigLookup lookup(Object owner) {
        Context context = (Context) owner;
        // The authority is the package name plus ".customization", the same one
        // CustomizationProviderClient builds.
        String authority = context.getPackageName() + ".customization";
        // Resolving first lets an app without the provider get a null config.
        boolean present = context.getPackageManager().resolveContentProvider(authority, 0) != null;
        return new ConfigLookup(present ? new ConfigUris(authority) : null);
    }
}
