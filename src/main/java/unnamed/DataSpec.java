package unnamed;

import android.net.Uri;

/** Which data to read: the uri, the start position and the length (-1 = to the end). */
public class DataSpec {
    public final Uri uri;
    public final long position;
    /**
     * Example: position 100 with length 50 reads bytes 100 to 149.
     */
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
