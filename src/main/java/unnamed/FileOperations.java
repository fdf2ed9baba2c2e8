/*
 * Lets callers check, delete, move and open files for writing through one interface, so the file
 * system behind the calls can be swapped.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okio.Sink;

/** File operations of a file system. */
public interface FileOperations {
    boolean exists(File file);

    void delete(File file) throws IOException;

    void deleteContents(File dir) throws IOException;

    void atomicMove(File source, File target) throws IOException;

    Sink sink(File file) throws FileNotFoundException;
}
