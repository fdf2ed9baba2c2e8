package unnamed;

import android.net.Uri;

/** Builds the content uris of a theme provider: content://authority/name. */
public final class ProviderUris {
    public final String authority;

    public ProviderUris(String authority) {
        this.authority = authority;
    }

    public Uri getUri(String name) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(name).build();
    }
}
