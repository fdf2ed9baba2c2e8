package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

/** The state of a lazy list that its item provider reads: the items pinned by their content. */
public class LazyListStateHolder {
    /**
     * Created with the holder and kept for its whole life; the item provider reads it.
     */
    public final LazyLayoutPinnedItemList pinnedList = new LazyLayoutPinnedItemList();
}
