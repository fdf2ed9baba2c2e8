package unnamed;

/** Told how the items of a list changed: moved, changed, inserted or removed ranges. */
public interface ItemUpdateCallback {
    /**
     * from and to are positions; the range methods take a start position and an item count.
     */
    void onItemMoved(int from, int to);

    void onItemRangeChanged(int start, int count);

    void onItemRangeInserted(int start, int count);

    void onItemRangeRemoved(int start, int count);
}
