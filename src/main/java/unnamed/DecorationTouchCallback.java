/*
 * Lets the user reorder decorations by dragging a cell left or right. Each move swaps the two
 * positions in the style's list and in the adapter's copy, then animates the change.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

/** Lets the user drag the decorations sideways to change the order they are drawn in. */
public final class DecorationTouchCallback extends ItemTouchHelper.SimpleCallback {
    private final DecorationListAdapter adapter;
    private final ArrayList decorations;
    private final DecorationConfigFragment fragment;

    public DecorationTouchCallback(DecorationListAdapter adapter, ArrayList decorations, DecorationConfigFragment fragment) {
        // Swipe directions are 0, so a swipe never starts and onSwiped is not reached.
        super(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        this.adapter = adapter;
        this.decorations = decorations;
        this.fragment = fragment;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        // onMove runs each time the dragged cell passes a neighbour, so a swap of the two
        // positions is enough. A drag from 2 to 3 swaps items 2 and 3.
        int fromPosition = from.getAdapterPosition();
        int toPosition = to.getAdapterPosition();
        Collections.swap(decorations, fromPosition, toPosition);
        // Both lists are swapped so the drawn order and the shown order stay the same.
        Collections.swap(adapter.entries, fromPosition, toPosition);
        // notifyItemMoved only animates the move without rebinding, which is why click handlers
        // read their position when clicked.
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
