/*
 * Picks crash trace files out of a folder listing by their names.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts crash trace files ("crash_*.txt", including "crash_recover_*.txt"). */
public final class FileMatchFilter implements FileFilter {
    public final int kind;

    public FileMatchFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // isFile rejects folders named like traces; matching is case-sensitive, so "Crash_1.TXT"
        // is skipped.
        return file.isFile() && name.startsWith("crash_") && name.endsWith(".txt");
    }
}
