package unnamed;

import com.example.search.CardManager;

import java.util.Comparator;

/**
 * Kind 0: orders the card manager's cards as the search page shows them, shown cards first in
 * their saved order, then the hidden ones.
 */
public final class CardComparator implements Comparator<Object> {
    public final int kind;
    public final CardManager activity;

    public CardComparator(int kind, CardManager activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public int compare(Object a, Object b) {
        // The kind is not read here. Both arguments must be CardItem, or the cast throws
        // ClassCastException.
        return Integer.compare(rank((CardItem) a), rank((CardItem) b));
    }

    private int rank(CardItem item) {
        // Cards missing from selectedCards rank last and tie with each other. Example: selected
        // [b, a] gives b 0, a 1 and c MAX_VALUE.
        int index = activity.selectedCards.indexOf(item.key);
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
