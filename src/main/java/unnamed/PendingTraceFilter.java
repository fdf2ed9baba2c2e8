package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the ANR block traces ("anr_block_*.txt") a session left behind. */
public final class PendingTraceFilter implements FileFilter {
    public final int kind;

    public PendingTraceFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // Directories are skipped even when named like a trace, and kind plays no part in
        // matching.
        return file.isFile() && name.startsWith("anr_block_") && name.endsWith(".txt");
    }
}
