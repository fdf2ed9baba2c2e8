/*
 * Loads a whole file into memory and decodes it with the caller's charset.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/** Reads a whole file as text. */
public final class FileText {
    private FileText() {
    }

    public static String readText(File file, Charset charset) throws IOException {
        // Malformed bytes become replacement characters rather than an error.
        return new String(Files.readAllBytes(file.toPath()), charset);
    }
}
