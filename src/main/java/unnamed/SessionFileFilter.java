package unnamed;

import java.io.File;
import java.io.FileFilter;

/**
 * Kind 0 accepts the directories of a sessions folder. Kind 5 accepts the plain files of a session
 * other than report.md, logcat.txt and result.json, which the zip takes first.
 */
public final class SessionFileFilter implements FileFilter {
    public final int kind;

    public SessionFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        // Every kind other than 0 takes the plain-file rule below, not only kind 5.
        if (kind == 0) {
            return file.isDirectory();
        }
        String name = file.getName();
        // Names are compared exactly and case-sensitively, so "Report.md" is still accepted.
        return file.isFile() && !name.equals("report.md") && !name.equals("logcat.txt") && !name.equals("result.json");
    }
}
