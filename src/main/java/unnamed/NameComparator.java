package unnamed;

import java.util.Comparator;

/** Orders apps by label, ignoring case; apps without a label come first. */
public final class NameComparator implements Comparator<AppItem> {

    @Override
    public int compare(AppItem first, AppItem second) {
        // A null label compares as the empty string, so it sorts before any non-empty label.
        String a = first.label != null ? first.label : "";
        String b = second.label != null ? second.label : "";
        return a.compareToIgnoreCase(b);
    }
}
