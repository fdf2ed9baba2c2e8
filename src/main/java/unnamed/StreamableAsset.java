package unnamed;

import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** An image asset read from a stream (the wallpaper picker's StreamableAsset): orientation, size, stream and region decoder. */
public abstract class StreamableAsset {
    /**
     * Null until a decoder is set.
     */
    public BitmapRegionDecoder regionDecoder;

    /** The EXIF orientation of the image (1 = normal). */
    public abstract int getExifOrientation();

    /** The stored image size in pixels. */
    public abstract Point getImageSize();

    /** Opens a new stream on the image, or null if it can't be opened. */
    public abstract InputStream openInputStream();

    /**
     * Null is skipped. A failing close is logged with the message at error level instead of
     * thrown.
     */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("StreamableAsset", message, e);
        }
    }
}
