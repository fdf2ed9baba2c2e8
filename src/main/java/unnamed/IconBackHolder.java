package unnamed;

import android.content.ContentResolver;

/** The context, resolver and provider uris with which the saved icon back is copied into the preview key. */
public class IconBackHolder {
    public AppPrefsHolder prefs;
    public Object owner;
    /**
     * Set by whoever fills the holder; nothing here assigns it.
     */
    public ContentResolver resolver;
}
