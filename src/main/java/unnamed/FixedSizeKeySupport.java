package unnamed;

/** Holds the key serializer of the fixed-size (32-byte) key kind. */
public final class FixedSizeKeySupport {
    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final KeySerializer serializer = new KeySerializer();
}
