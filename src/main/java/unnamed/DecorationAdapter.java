/*
 * Shows the decoration arts as square image cells in a RecyclerView. submit replaces the shown
 * list, and onBindViewHolder wires each cell so a click passes its DecorationItem to the
 * ItemSelectCallback.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The decoration arts to choose from; a click hands the item to the select callback. */
public final class DecorationAdapter extends RecyclerView.Adapter<DecorationAdapter.Holder> {
    private final DecorationConfigFragment fragment;
    private final ItemSelectCallback callback;
    private final ArrayList<DecorationItem> items = new ArrayList<>();

    /** A decoration art cell. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    public DecorationAdapter(DecorationConfigFragment fragment, ItemSelectCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /** Shows the items instead of the ones shown so far. */
    public void submit(List items) {
        // The items are copied into the adapter's own list, so a later change to the caller's list
        // shows only after the next submit.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // The cell is 56dp wide and high, converted to pixels and truncated. At density 3.0 that
        // is 168 px, with a padding of 168 / 8 = 21 px on each side.
        int size = (int) (56 * parent.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setPadding(size / 8, size / 8, size / 8, size / 8);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DecorationItem item = items.get(position);
        holder.image.setImageResource(item.resId);
        // The listener captures the item itself rather than the position, so a click reports the
        // art that was bound to the cell.
        holder.image.setOnClickListener(v -> callback.onItemSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
