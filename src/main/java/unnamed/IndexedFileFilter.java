/*
 * Matches regular files whose name contains "_autotest_" and ends with ".zip". kind is stored but
 * never read, so every instance filters the same way.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the report zips that AnrWatchdog.zipSession writes ("*_autotest_*.zip"). */
public final class IndexedFileFilter implements FileFilter {
    public final int kind;

    public IndexedFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        return file.isFile() && name.contains("_autotest_") && name.endsWith(".zip");
    }
}
