package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

/**
 * Glide's StreamBitmapDecoder.UntrustedCallbacks (package-private in Glide): fixes the buffer's mark
 * limit once bounds are read, and after decoding rethrows a read error the stream kept (the bitmap
 * goes back to the pool).
 */
public final class ExceptionCatcher implements Downsampler.DecodeCallbacks {
    public final int kind;
    public final com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream bufferedStream;
    public final RecyclableBufferedInputStream exceptionStream;

    public ExceptionCatcher(int kind, com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream bufferedStream,
            RecyclableBufferedInputStream exceptionStream) {
        this.kind = kind;
        this.bufferedStream = bufferedStream;
        this.exceptionStream = exceptionStream;
    }

    @Override
    public void onObtainBounds() {
        // The bounds pass is over, so the buffer stops keeping data for a reset back to its mark.
        bufferedStream.fixMarkLimit();
    }

    @Override
    public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
        // A non-null exception means the stream hit a read error during decoding, and the decoded
        // bitmap cannot stand as a success.
        IOException streamException = exceptionStream.exception;
        if (streamException != null) {
            // The caller never receives the bitmap, so it goes back to the pool before the
            // rethrow.
            if (downsampled != null) {
                bitmapPool.put(downsampled);
            }
            throw streamException;
        }
    }
}
