/*
 * Shows only the elements of a backing set that pass the predicate, testing it afresh on every
 * call, so changes to either one show at once. Reads and writes both go through to unfiltered.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** A live view of a set that shows only the elements passing the predicate (Guava's filtered set). */
public class FilteringSet extends AbstractSet {
    public final Set unfiltered;
    public final ElementPredicate predicate;

    public FilteringSet(Set unfiltered, ElementPredicate predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return Iterators.filter(unfiltered.iterator(), predicate::matches);
    }

    @Override
    public int size() {
        // Size walks the whole backing set on each call, so it takes linear time rather than using
        // the backing set's size().
        int size = 0;
        for (Object element : unfiltered) {
            if (predicate.matches(element)) {
                size++;
            }
        }
        return size;
    }

    @Override
    public boolean contains(Object element) {
        return unfiltered.contains(element) && predicate.matches(element);
    }

    @Override
    public boolean add(Object element) {
        // An element the predicate rejects throws IllegalArgumentException before the backing set
        // is touched.
        Preconditions.checkArgument(predicate.matches(element));
        return unfiltered.add(element);
    }

    @Override
    public boolean remove(Object element) {
        // Checking contains first means an element that is in unfiltered but fails the predicate
        // is hidden, and so is never removed.
        return contains(element) && unfiltered.remove(element);
    }
}
