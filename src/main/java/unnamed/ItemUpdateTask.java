package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.midelor.freestyle.FreeStyleSettingActivity;
import com.midelor.freestyle.bean.FreeStyleItemBean;

/** Puts a changed free-style item into the setting screen's list and redraws its row, on the main thread. */
public class ItemUpdateTask implements Runnable {
    public final ViewAdapter adapter;
    public final int position;
    public final FreeStyleItemBean item;

    public ItemUpdateTask(ViewAdapter adapter, int position, FreeStyleItemBean item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void run() {
        // adapter.target must be the FreeStyleSettingActivity, or the cast fails.
        FreeStyleSettingActivity activity = (FreeStyleSettingActivity) adapter.target;
        // position must lie within items, or set throws.
        activity.items.set(position, item);
        RecyclerView.Adapter listAdapter = activity.recyclerView.getAdapter();
        // With no adapter the list still holds the new item; only the redraw is skipped.
        if (listAdapter != null) {
            listAdapter.notifyItemChanged(position);
        }
    }
}
