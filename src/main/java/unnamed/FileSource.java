/*
 * Holds a file fixed at construction; subclasses decide what takeFile returns.
 */
package unnamed;

import java.io.File;

/** Hands out a file. */
public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public abstract File takeFile();
}
