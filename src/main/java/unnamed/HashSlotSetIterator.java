/*
 * Walks a MutableScatterSet's slot table directly, reading the set's packed metadata to find
 * occupied slots and returning their elements from the parallel elements array. The constructor
 * finds the first full slot ahead of time, and each next() looks ahead to the following one, so
 * hasNext() only checks a stored index. remove() deletes the slot last returned and must follow a
 * next().
 */
package unnamed;

import androidx.collection.MutableScatterSet;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the full slots of a scatter set in slot order; remove() removes the last returned element. */
public final class HashSlotSetIterator implements Iterator {
    public final MutableScatterSet set;
    /**
     * -1 when there is no element to remove, either before the first next() or just after a
     * remove().
     */
    public int current = -1;
    public int next;

    public HashSlotSetIterator(MutableScatterSet set) {
        this.set = set;
        this.next = findFull(0);
    }

    /**
     * Each long of metadata packs eight one-byte slot tags: i >> 3 picks the long and (i & 7) << 3
     * the bit shift, so slot 10 reads byte 2 of metadata[1]. A byte below 0x80 marks a full slot.
     * Returns -1 past the capacity.
     */
    private int findFull(int from) {
        int capacity = set._capacity;
        for (int i = from; i < capacity; i++) {
            if (((set.metadata[i >> 3] >> ((i & 7) << 3)) & 0xFF) < 0x80) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean hasNext() {
        return next >= 0;
    }

    @Override
    public Object next() {
        if (next < 0) {
            throw new NoSuchElementException();
        }
        current = next;
        next = findFull(current + 1);
        return set.elements[current];
    }

    @Override
    public void remove() {
        if (current < 0) {
            throw new IllegalStateException();
        }
        // next is already past current, so removing this slot does not change where iteration
        // continues.
        set.removeElementAt(current);
        current = -1;
    }
}
