package unnamed;

/** Buffer helpers. */
public final class BufferHelper {
    /** The mark of a buffer that has none. */
    public static final int marker = -1;

    /**
     * Private constructor: there are no instances, and only the constant is used.
     */
    private BufferHelper() {
    }
}
