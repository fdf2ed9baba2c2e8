package unnamed;

import android.content.Context;
import android.net.Uri;

/** Asks the customization provider for previews ("get_preview" on the "preview" uri). */
public class PreviewProvider {
    public final Context context;
    public final ConfigUris uris;

    public PreviewProvider(Context context) {
        // The application context keeps this object from holding on to an activity.
        this.context = context.getApplicationContext();
        // The authority is the app's package name plus ".customization".
        this.uris = new ConfigUris(context.getPackageName() + ".customization");
    }

    public Uri buildUri(String key) {
        return uris.buildUri(key);
    }
}
