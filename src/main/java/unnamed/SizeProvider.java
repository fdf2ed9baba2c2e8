package unnamed;

/** Gives the size of a value, or -1 when it has none. */
public interface SizeProvider {
    int sizeOf(Object value);
}
