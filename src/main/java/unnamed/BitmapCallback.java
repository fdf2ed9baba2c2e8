package unnamed;

import android.graphics.Bitmap;

/** Hears that a bitmap has loaded. */
public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
