package unnamed;

import android.net.Uri;

/** The content provider of an icon decorator theme; authority is null when no theme provides one. */
public final class DecoratorProviderInfo {
    public final String authority;

    public DecoratorProviderInfo(String authority) {
        this.authority = authority;
    }

    public Uri buildUri(String name) {
        return new Uri.Builder().scheme("content").authority(authority).appendPath(name).build();
    }
}
