package unnamed;

import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/** Holds one object: a buffered image stream, or the value given. */
public class vu6 {
    public final Object s;

    public vu6(InputStream stream, ArrayPool pool) {
        // Wrapping lets Glide take the buffer from its array pool and rewind after peeking at the
        // header.
        this.s = new RecyclableBufferedInputStream(stream, pool);
    }

    public vu6(Object s) {
        this.s = s;
    }
}
