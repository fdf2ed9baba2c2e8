package unnamed;

import android.content.Context;

/** Writes the icon stroke choice to the customization provider ("icon_stroke_name" or its preview key). */
public class IconStrokeStore {
    private static IconStrokeStore instance;

    public final ProviderClient providerClient;
    public boolean previewMode = true;

    private IconStrokeStore(Context context) {
        this.providerClient = new ProviderClient(context);
    }

    /**
     * The first call's context builds the one provider client. Later contexts are ignored.
     */
    public static synchronized IconStrokeStore getInstance(Context context) {
        if (instance == null) {
            instance = new IconStrokeStore(context);
        }
        return instance;
    }
}
