package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/** Hands a decode result to its callback on the main thread. */
public final class DecodeCallbacks {
    private DecodeCallbacks() {
    }

    public static void deliver(DecodeCallback callback, Bitmap bitmap) {
        // A new main-thread handler for each call. The callback runs later, never inline.
        new Handler(Looper.getMainLooper()).post(() -> callback.onBitmapDecoded(bitmap));
    }
}
