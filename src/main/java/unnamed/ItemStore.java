/*
 * Keeps items keyed by long id; batch writers lock the array.
 */
package unnamed;

import android.util.LongSparseArray;

/** Items by id. */
public class ItemStore {
    public final LongSparseArray<Object> items = new LongSparseArray<>();
}
