package unnamed;

/** Holds the key serializer of the key kind whose size its parameters give. */
public final class SizedKeySupport {
    public static final KeySerializer serializer = new KeySerializer();
}
