/*
 * Iterates one of three sources, chosen by kind: a Kotlin AbstractList by index, a boolean array
 * by index, or any other iterator after first skipping some of its elements. position is the next
 * index for the first two kinds and the number of elements still to skip for the third. Removal is
 * refused for every kind, as for a read-only collection.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

public class SwitchIterator
implements Iterator,
KMappedMarker {
    public final int kind;
    public final Object source;
    /**
     * The next index for kinds 0 and 1, or the number of elements still to skip for kind 2.
     */
    public int position;

    public SwitchIterator(int n, Object object) {
        this.kind = n;
        this.source = object;
    }

    /**
     * Drops the first count elements of the sequence, skipping them only on the first hasNext or
     * next call; for a count of 2 over a, b, c, the first next returns c.
     */
    public SwitchIterator(SequenceHolder sequenceHolder) {
        this.kind = 2;
        this.source = sequenceHolder.sequence.iterator();
        this.position = sequenceHolder.count;
    }

    @Override
    public final boolean hasNext() {
        Object object = this.source;
        switch (this.kind) {
            case 0: {
                return this.position < ((AbstractList)object).getSize();
            }
            case 1: {
                return this.position < ((boolean[])object).length;
            }
            default: {
                Iterator iterator = (Iterator)object;
                // Skip the elements still to be dropped before answering
                while (this.position > 0 && iterator.hasNext()) {
                    iterator.next();
                    --this.position;
                }
                return iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        Object object2 = this.source;
        switch (this.kind) {
            case 0: {
                if (this.hasNext()) {
                    // Past the end, Iterators.noMoreElements is called instead of reading from the
                    // list.
                    return ((AbstractList)object2).get(this.position++);
                }
                Iterators.noMoreElements();
                return null;
            }
            case 1: {
                boolean bl;
                try {
                    bl = ((boolean[])object2)[this.position++];
                }
                catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
                    // position is stepped back, so a failed read does not move the iterator
                    // forward.
                    --this.position;
                    Preconditions.failWithMessage(arrayIndexOutOfBoundsException.getMessage());
                    return null;
                }
                return bl;
            }
            default: {
                Iterator iterator = (Iterator)object2;
                // next skips in the same way as hasNext, so calling next without hasNext still
                // drops the pending elements; past the end, the underlying iterator's next decides
                // what happens.
                while (this.position > 0 && iterator.hasNext()) {
                    iterator.next();
                    --this.position;
                }
                return iterator.next();
            }
        }
    }

    @Override
    public final void remove() {
        // Every kind throws the same UnsupportedOperationException.
        switch (this.kind) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: 
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
