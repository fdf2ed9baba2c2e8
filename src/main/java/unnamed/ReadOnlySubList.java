/*
 * Presents a fixed window of another list through AbstractList. Every read is mapped by adding
 * fromIndex. Writes fall back to AbstractList, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of the range [fromIndex, toIndex) of a list; its mutators throw UnsupportedOperationException. */
public final class ReadOnlySubList extends AbstractList {
    public final List list;
    public final int fromIndex;
    public final int size;

    public ReadOnlySubList(List list, int fromIndex, int toIndex) {
        // fromIndex == toIndex is allowed and gives an empty view.
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
        this.list = list;
        this.fromIndex = fromIndex;
        // The size is fixed when the view is built, not taken from the list on later reads.
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        // For list size 5 and range (1, 4), the size is 3, and get(2) reads list.get(3).
        return list.get(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }
}
