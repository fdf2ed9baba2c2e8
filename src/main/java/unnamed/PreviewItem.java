package unnamed;

import android.graphics.Bitmap;

/** One icon of the icon shape preview, with its shaped picture. */
public final class PreviewItem {
    /**
     * Assigned from outside and null until then.
     */
    public Bitmap preview;
}
