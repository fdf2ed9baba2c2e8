package unnamed;

import com.midelor.freestyle.bean.FreeStyleItemBean;

/** Told when an item at a position has changed. */
public interface ItemChangeListener {
    /**
     * Called with the item's list position and the item as it now is.
     */
    void onItemChanged(int position, FreeStyleItemBean item);
}
