package unnamed;

import java.util.Comparator;
import java.util.Locale;

/** Orders the apps of the app chooser (kind 6): selected apps first, then by the sort key of the label. */
public final class ItemComparator implements Comparator {
    private final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        AppItem a = (AppItem) first;
        AppItem b = (AppItem) second;
        // Selected apps come before unselected ones, whatever their labels.
        if (a.selected != b.selected) {
            return a.selected ? -1 : 1;
        }
        // A null label sorts as an empty string; Locale.ROOT uppercasing keeps the order free of
        // case and device locale.
        String keyA = SortKeyHelper.getInstance().getSortKey(a.label == null ? "" : a.label).toUpperCase(Locale.ROOT);
        String keyB = SortKeyHelper.getInstance().getSortKey(b.label == null ? "" : b.label).toUpperCase(Locale.ROOT);
        return keyA.compareTo(keyB);
    }
}
