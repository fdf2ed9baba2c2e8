package unnamed;

import java.security.SecureRandom;

/** Holds one value together with a kind code. */
public final class DataHolder2 {
    public final int kind;
    public final Object value;

    public DataHolder2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Fresh random bytes from a secure generator (key material). */
    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        // A new generator for each call. A negative size throws when the array is created.
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }
}
