package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Kind 4 orders apps by label, ignoring case; kind 9 orders folders by name; kinds 3, 6 and 14
 * order files by name.
 */
public final class FileSizeComparator implements Comparator {
    public final int kind;

    public FileSizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 4) {
            String a = ((AppItem) first).label;
            String b = ((AppItem) second).label;
            // A null label sorts as an empty string, so it comes first.
            return String.CASE_INSENSITIVE_ORDER.compare(a == null ? "" : a, b == null ? "" : b);
        }
        // Every other kind compares names case-sensitively, so "Z" sorts before "a".
        return ((File) first).getName().compareTo(((File) second).getName());
    }
}
