package unnamed;

/** Byte helpers. */
public final class ByteUtils {
    /** An empty array shared by callers that need one. */
    public static final byte[] SHARED_BYTES = new byte[0];

    /**
     * There are no instances. Sharing the array is harmless, because a zero-length array has no
     * element to change.
     */
    private ByteUtils() {
    }
}
