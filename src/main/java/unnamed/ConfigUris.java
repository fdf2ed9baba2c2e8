package unnamed;

import android.net.Uri;

/** The authority of the launcher's customization provider; builds the content uri of a config key. */
public class ConfigUris {
    public final String authority;

    public ConfigUris(String authority) {
        this.authority = authority;
    }

    public Uri buildUri(String key) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(key).build();
    }
}
