/*
 * A ListIterator over any list that moves a cursor in both directions but refuses every change.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** A read-only iterator over a list, starting at a given index. */
public class FrozenListIterator implements ListIterator {
    private final List list;
    /**
     * The index of the element that next() returns; after a call to next(), previous() returns
     * that same element.
     */
    private int position;

    public FrozenListIterator(List list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at position and then moves past it; at 0 on [a, b],
        // next gives a and leaves position at 1.
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement steps back first, so from position 1 previous returns the element at index
        // 0.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    /**
     * Remove, set and add all throw UnsupportedOperationException, so the list is never changed
     * through this iterator.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
