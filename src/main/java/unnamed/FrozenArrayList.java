/*
 * A fixed-size list over a private copy of an array.
 */
package unnamed;

/** A FrozenList backed by an array. */
public final class FrozenArrayList extends FrozenList {
    /**
     * One shared zero-length instance that serves every empty list.
     */
    public static final FrozenArrayList EMPTY = new FrozenArrayList(new Object[0]);
    private final Object[] items;

    public FrozenArrayList(Object[] items) {
        // Cloning stops later changes to the caller's array from showing in the list.
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
