package unnamed;

import java.util.AbstractList;

/** An array-backed repeated field; EMPTY is the shared empty, unmodifiable one. */
public final class ArrayMessageList extends AbstractList<Object> implements MessageList {
    /**
     * One shared instance; AbstractList's add and set throw, so it can never change.
     */
    public static final ArrayMessageList EMPTY = new ArrayMessageList();

    private ArrayMessageList() {
    }

    @Override
    public Object get(int index) {
        // The list is always empty, so every index is out of range.
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
