package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Accepts the finished ANR block traces ("anr_block_*.txt") of the report folder. */
public final class TraceFileFilter implements FileFilter {
    public final int kind;

    public TraceFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName();
        // Folders are skipped even if named like a trace; the match is case-sensitive.
        return file.isFile() && name.startsWith("anr_block_") && name.endsWith(".txt");
    }
}
