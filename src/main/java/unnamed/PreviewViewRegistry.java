package unnamed;

import android.util.SparseArray;
import android.view.View;

/** The rendered launcher previews, by the callback id of the client that asked for them. */
public final class PreviewViewRegistry {
    /**
     * SparseArray is not thread-safe, so access it from one thread only.
     */
    public static final SparseArray<View> sPreviewViews = new SparseArray<>();

    private PreviewViewRegistry() {
    }
}
