package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;

/**
 * The theme config of the customization provider: refresh tells its observers the config changed
 * (with or without the saved colors); uriProvider is null while the provider is missing.
 */
public class ThemeConfigStore {
    private static ThemeConfigStore instance;

    public final Context context;
    public final Object executor = Executors.newSingleThreadExecutor();
    public final Object uriProvider;

    private ThemeConfigStore(Context context) {
        // The application context is kept, so the singleton never holds on to an activity.
        this.context = context.getApplicationContext();
        this.uriProvider = ConfigLookup.lookup(this.context).config;
    }

    public static synchronized ThemeConfigStore getInstance(Context context) {
        // Synchronized, so concurrent first calls still share one instance; later calls ignore
        // their context.
        if (instance == null) {
            instance = new ThemeConfigStore(context);
        }
        return instance;
    }

    /**
     * Tells the observers of the provider's theme config that it changed ("theme_config", or
     * "theme_config_colors" when the saved colors are to be kept). False without a provider.
     */
    public boolean refresh(boolean keepColors) {
        if (uriProvider == null) {
            return false;
        }
        context.getContentResolver().notifyChange(((ConfigUris) uriProvider).buildUri(keepColors ? "theme_config_colors" : "theme_config"), null);
        return true;
    }
}
