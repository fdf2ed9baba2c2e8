/*
 * Walks a list forward from a start index and reads the list's size on each check, so items added
 * during iteration are still reached. remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/** Iterator over a read-only list by index, starting at the given position. */
public class IndexedIterator implements Iterator {
    public final List list;
    public int index;

    public IndexedIterator(int index, List list) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Returns the current item, then advances. Starting at list.size() yields nothing.
        return list.get(index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
