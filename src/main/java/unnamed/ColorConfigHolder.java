package unnamed;

import android.content.ContentResolver;

/** The context and resolver with which the saved colors are copied into the preview key. */
public class ColorConfigHolder {
    public Object owner;
    public ContentResolver resolver;
}
