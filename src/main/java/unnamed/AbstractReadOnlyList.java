/*
 * Gives a List view over elements supplied by a subclass, where the index-based add, addAll,
 * remove and set are final and throw UnsupportedOperationException. Iteration goes through
 * IndexedIterator and ReadOnlyListIterator built over this list. equals, hashCode and indexOf walk
 * iterator(), and lastIndexOf walks listIterator(size()) backward, so their results follow the
 * order those iterators give.
 */
package unnamed;

import kotlin.collections.AbstractCollection;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractReadOnlyList extends AbstractCollection implements List {
    public AbstractReadOnlyList() {
    }

    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Any List with the same size and pairwise equal elements in iteration order is equal,
     * whatever its class; the loop stops at the first pair CollectionUtils.areEqual rejects. Equal
     * sizes let the other iterator advance without its own hasNext check.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        Collection collection = (Collection) obj;
        if (size() == collection.size()) {
            Iterator it = collection.iterator();
            Iterator it2 = iterator();
            do {
                if (!it2.hasNext()) {
                    return true;
                }
            } while (CollectionUtils.areEqual(it2.next(), it.next()));
        }
        return false;
    }

    /**
     * Follows the List hashCode formula: start at 1, multiply by 31 and add each element's hash,
     * with null counting as 0. For [1, 2] that is (1*31+1)*31+2 = 994.
     */
    public final int hashCode() {
        Iterator it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (CollectionUtils.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override // kotlin.collections.AbstractCollection
    public Iterator iterator() {
        return new IndexedIterator(0, this);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        // Starts past the last element and walks backward; after previous() returns the element at
        // index k, nextIndex() is k. For [a, b, a] and a, the first match found is index 2.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (CollectionUtils.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override // java.util.List
    public ListIterator listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    public AbstractReadOnlyList(int i) {
    }
}
