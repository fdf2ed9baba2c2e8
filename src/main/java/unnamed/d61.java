package unnamed;

import com.google.android.datatransport.Encoding;

/** The encoded bytes of a logged event. */
public class d61 {
    public final Encoding encoding;
    /**
     * The array is held as given and not copied, so later changes to it show through.
     */
    public final byte[] bytes;

    public d61(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
