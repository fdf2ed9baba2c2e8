/*
 * A FileFilter for listing a folder's subdirectories: accept passes a file only when it is a
 * directory.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts directories only. */
public final class DirFilter implements FileFilter {
    public final int kind;

    public DirFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
