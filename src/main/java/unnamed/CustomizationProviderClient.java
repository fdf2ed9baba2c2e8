package unnamed;

import android.content.Context;

/** A context and the uris of the customization provider it writes to. */
public class CustomizationProviderClient {
    public final Context context;
    public final ConfigUris uriHelper;

    public CustomizationProviderClient(Context context) {
        // Application context, so a passed activity is not kept alive.
        this.context = context.getApplicationContext();
        this.uriHelper = new ConfigUris(context.getPackageName() + ".customization");
    }
}
