/*
 * Growable array builder for non-null elements. add and addAll grow contents through
 * ensureCapacity, which sizes the array with expandedCapacity. Subclasses supply addUnchecked,
 * which takes elements one at a time. forceCopy makes the next ensureCapacity copy the array even
 * when it is already large enough.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ElementBuilder {
    public boolean forceCopy;
    public Object[] contents;
    public int size;

    public ElementBuilder(int initialCapacity) {
        ArgumentChecks.checkNonnegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    /**
     * Returns a capacity of at least minCapacity, growing by about half. Example: old 10, min 11
     * gives 10+5+1=16; old 2, min 20 gives 4, which is too small, so it takes the next power of
     * two at or above 20, which is 32.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minimum means size plus count overflowed int.
        if (minCapacity < 0) {
            ArgumentChecks.fail("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // Growth past 2^30 overflows to a negative number, so the result is clamped to
        // Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    public final void add(Object element) {
        // getClass throws NullPointerException on null, rejecting a null element before any state
        // changes.
        element.getClass();
        ensureCapacity(1);
        Object[] contents = this.contents;
        int index = this.size;
        this.size = index + 1;
        contents[index] = element;
    }

    public final void addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size());
            if (collection instanceof ImmutableCollection) {
                ImmutableCollection immutableCollection = (ImmutableCollection) collection;
                // Capacity was ensured above; copyIntoArray writes from index size and returns the
                // new size.
                this.size = immutableCollection.copyIntoArray(this.size, this.contents);
                return;
            }
        }
        // Plain iterables, and collections that aren't ImmutableCollection, go element by element
        // through the subclass's addUnchecked.
        for (Object element : iterable) {
            addUnchecked(element);
        }
    }

    public final void ensureCapacity(int count) {
        int length = this.contents.length;
        int expandedCapacity = expandedCapacity(length, this.size + count);
        if (expandedCapacity > length || this.forceCopy) {
            this.contents = Arrays.copyOf(this.contents, expandedCapacity);
            // Clearing forceCopy here means a forced copy happens only once.
            this.forceCopy = false;
        }
    }

    public abstract ElementBuilder addUnchecked(Object element);
}
