package unnamed;

/** Array lookups. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The index of the first element equal to value, or -1. */
    public static int indexOf(Object value, Object[] array) {
        for (int i = 0; i < array.length; i++) {
            // A null value matches a null element; other values compare by equals, not identity.
            if (value == null ? array[i] == null : value.equals(array[i])) {
                return i;
            }
        }
        return -1;
    }
}
