/*
 * Null-tolerant helpers that close an input or output stream and swallow any IOException, so a
 * failed close never reaches the caller.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Closes streams, ignoring null and close failures. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeInput(InputStream stream) {
        // A null stream is a no-op.
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void closeOutput(OutputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
