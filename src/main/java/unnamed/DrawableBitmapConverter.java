package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Bitmap helpers of the image loader. */
public final class DrawableBitmapConverter {

    private DrawableBitmapConverter() {
    }

    /** Lets go of the loader's cached images when a picture-heavy screen closes. */
    public static void release(Context context) {
        Glide.get(context).clearMemory();
    }
}
