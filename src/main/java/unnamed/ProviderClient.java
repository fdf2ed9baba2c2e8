package unnamed;

import android.content.Context;

/** A context paired with the uri builder of the customization provider. */
public class ProviderClient {
    public final Object context;
    public final Object uriBuilder;

    public ProviderClient(Context context) {
        // The application context keeps this object from holding on to an activity.
        this.context = context.getApplicationContext();
        // Uses the same authority as PreviewProvider.
        this.uriBuilder = new ConfigUris(context.getPackageName() + ".customization");
    }
}
