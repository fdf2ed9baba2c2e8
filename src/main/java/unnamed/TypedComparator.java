package unnamed;

import java.util.Comparator;

/** Kind 6: orders ThemeBeans by last modified time, newest first. */
public final class TypedComparator implements Comparator<Object> {
    public final int kind;

    public TypedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Operands swapped for newest first; Long.compare avoids the overflow that subtracting
        // could cause.
        return Long.compare(((ThemeBean) second).lastModified, ((ThemeBean) first).lastModified);
    }
}
