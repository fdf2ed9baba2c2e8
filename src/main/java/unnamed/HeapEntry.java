package unnamed;

/** An entry of a PriorityHeap list, ordered by its item's order. */
public final class HeapEntry {
    public final Item item;

    public HeapEntry(Item item) {
        this.item = item;
    }

    /** What an entry holds; order sorts the entries. */
    public static final class Item {
        /**
         * A plain mutable field; nothing in this class sets it.
         */
        public int order;
    }
}
