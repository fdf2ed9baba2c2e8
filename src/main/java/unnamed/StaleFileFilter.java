/*
 * Selects regular files named crash_…txt that were last changed more than seven days before now.
 * The kind field is stored but not read by accept.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.TimeUnit;

/** Accepts crash trace files last changed more than seven days ago. */
public final class StaleFileFilter implements FileFilter {
    public final int kind;

    public StaleFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // A file changed exactly seven days ago is rejected, because its age must be strictly
        // greater.
        return file.isFile() && name.startsWith("crash_") && name.endsWith(".txt")
                && System.currentTimeMillis() - file.lastModified() > TimeUnit.DAYS.toMillis(7);
    }
}
