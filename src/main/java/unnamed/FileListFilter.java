package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Chooses the files a folder list shows; kind 3 shows the files and folders that are not hidden. */
public final class FileListFilter implements FileFilter {
    private final int kind;

    public FileListFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        if (kind == 3) {
            // Both checks are needed, because the hidden flag and a leading dot can disagree.
            return !file.isHidden() && !file.getName().startsWith(".");
        }
        // Every other kind accepts all files.
        return true;
    }
}
