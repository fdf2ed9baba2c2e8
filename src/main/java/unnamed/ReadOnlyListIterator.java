/*
 * A ListIterator over a list that can move back as well as forward but rejects set and add. Its
 * position index is shared with the IndexedIterator base.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/** List iterator over a read-only list; every mutator throws UnsupportedOperationException. */
public final class ReadOnlyListIterator extends IndexedIterator implements ListIterator {

    public ReadOnlyListIterator(List list, int index) {
        super(index, list);
        // index may equal size, which places the iterator after the last element. For size 3, 0..3
        // are accepted.
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Decrements before reading. At index 3 it returns element 2 and leaves the index at 2.
        return list.get(--index);
    }

    @Override
    public int previousIndex() {
        // Returns -1 at the start.
        return index - 1;
    }

    @Override
    public void set(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
