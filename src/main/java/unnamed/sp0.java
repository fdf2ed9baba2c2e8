package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads an image: its orientation (d), a decoded bitmap (f), its type (j); h stops the buffer growing. */
public interface sp0 {
    /**
     * d, f and j may read the stream and throw IOException; h does not.
     */
    int d() throws IOException;

    Bitmap f(BitmapFactory.Options options) throws IOException;

    void h();

    ImageHeaderParser.ImageType j() throws IOException;
}
