/*
 * A read-only list that is always empty, shared through INSTANCE; size is 0 and get throws for
 * every index, including 0.
 */
package unnamed;

import java.util.AbstractList;

/** The shared empty list. */
public final class EmptyItems extends AbstractList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
