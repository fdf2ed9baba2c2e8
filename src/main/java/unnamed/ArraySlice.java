package unnamed;

/** A part of a byte array: the array, the offset and the limit. */
public class ArraySlice {
    /**
     * Typed Object, though the constructor only accepts byte arrays.
     */
    public final Object data;
    public final int offset;
    public final int limit;

    public ArraySlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
