package unnamed;

import android.graphics.Bitmap;

/** Receives a decoded bitmap, or null when decoding failed. */
public interface DecodeCallback {
    /**
     * Implementations must accept null, which stands for a failed decode.
     */
    void onBitmapDecoded(Bitmap bitmap);
}
