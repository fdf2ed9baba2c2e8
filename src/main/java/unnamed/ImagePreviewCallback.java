package unnamed;

import android.graphics.Bitmap;

/** Hears that a scaled preview image is ready. */
public interface ImagePreviewCallback {
    void onBitmapReady(Bitmap bitmap);
}
