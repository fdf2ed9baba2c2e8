package unnamed;

import android.util.LongSparseArray;

/** Applies a batch of changed items to an item store. */
public final class ItemStoreUpdates {
    private ItemStoreUpdates() {
    }

    public static void applyItems(ItemStore store, LongSparseArray updates) {
        // A batch is written under the array's lock; readers need that lock to avoid seeing only
        // part of it.
        synchronized (store.items) {
            for (int i = 0; i < updates.size(); i++) {
                store.items.put(updates.keyAt(i), updates.valueAt(i));
            }
        }
    }
}
