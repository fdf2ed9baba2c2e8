package unnamed;

import java.io.File;
import java.io.IOException;

/** Fails a file operation with an IOException naming the file. */
public final class IoErrors {
    private IoErrors() {
    }

    public static void fail(File file, String message) throws IOException {
        // Always throws; the file is appended right after the message, so the message should end
        // with a separator.
        throw new IOException(message + file);
    }
}
