package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

/**
 * Comparator chosen by kind: 3 orders thread entries by thread name, 4 and 13 order files by name,
 * 6 orders apps by code size, largest first.
 */
public final class CodeSizeComparator implements Comparator<Object> {
    private final int kind;

    public CodeSizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
                // The entries' keys must be Threads; threads with equal names compare as 0.
                return ((Thread) ((Map.Entry) first).getKey()).getName()
                        .compareTo(((Thread) ((Map.Entry) second).getKey()).getName());
            case 4:
            case 13:
                return ((File) first).getName().compareTo(((File) second).getName());
            default:
                // The arguments are swapped so the order is descending: larger appBytes sorts
                // first. Every kind other than 3, 4 and 13 lands here.
                return Long.compare(((AppItem) second).appBytes, ((AppItem) first).appBytes);
        }
    }
}
