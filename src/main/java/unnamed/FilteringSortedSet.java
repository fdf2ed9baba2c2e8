/*
 * Shows a SortedSet through a predicate, so only matching elements are visible. Range views wrap
 * the matching range of the underlying set and keep the same predicate. first scans forward from
 * the start, while last walks backward by narrowing to the head set below each rejected element.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;

public final class FilteringSortedSet extends FilteringSet implements SortedSet {
    /**
     * Any Set is accepted here, but each sorted method casts the underlying set to SortedSet, so a
     * set that is not sorted fails only when one of those methods is called.
     */
    public FilteringSortedSet(Set set, ElementPredicate predicate) {
        super(set, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.unfiltered).comparator();
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteringSortedSet(((SortedSet) this.unfiltered).headSet(obj), this.predicate);
    }

    @Override
    public final Object first() {
        Iterator it = this.unfiltered.iterator();
        // These getClass calls only force a NullPointerException if the iterator or the predicate
        // is null.
        it.getClass();
        ElementPredicate predicate = this.predicate;
        predicate.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.matches(next)) {
                return next;
            }
        }
        // Reached only when no element matches, including when the set is empty.
        CollectionErrors.noSuchElement();
        return null;
    }

    @Override
    public final Object last() {
        Set set = this.unfiltered;
        while (true) {
            SortedSet sortedSet = (SortedSet) set;
            Object last = sortedSet.last();
            if (this.predicate.matches(last)) {
                return last;
            }
            // headSet excludes its bound, so each miss drops one element. For {1, 2, 3, 4} with an
            // odd-only predicate, 4 is rejected, the search continues in {1, 2, 3}, and 3 is
            // returned. If nothing matches, the narrowing reaches an empty set, whose last()
            // throws NoSuchElementException.
            set = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteringSortedSet(((SortedSet) this.unfiltered).tailSet(obj), this.predicate);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteringSortedSet(((SortedSet) this.unfiltered).subSet(obj, obj2), this.predicate);
    }
}
