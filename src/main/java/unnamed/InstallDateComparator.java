/*
 * Compares apps by install time in milliseconds, and a missing date counts as 0, so undated apps
 * sort as the oldest.
 */
package unnamed;

import java.util.Comparator;
import java.util.Date;

/** Orders apps by install date; kind 1 puts the newest first. */
public final class InstallDateComparator implements Comparator<AppItem> {
    private final int kind;

    public InstallDateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AppItem first, AppItem second) {
        long a = first.installDate != null ? first.installDate.getTime() : 0L;
        long b = second.installDate != null ? second.installDate.getTime() : 0L;
        // Kind 1 compares b to a, so times 5 and 9 give 1 and the newer app comes first; other
        // kinds give -1.
        return this.kind == 1 ? Long.compare(b, a) : Long.compare(a, b);
    }
}
