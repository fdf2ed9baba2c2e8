/*
 * Lets an ItemTouchHelper drag card rows up and down, swapping entries in the activity's cards
 * list and telling its adapter of each move; no swipe is enabled.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.CardManager;

import java.util.Collections;

/** Lets the card manager's cards be dragged up and down to change their order. */
public final class CardTouchCallback extends ItemTouchHelper.Callback {
    public final CardManager activity;

    public CardTouchCallback(CardManager activity) {
        this.activity = activity;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags are up and down, and the swipe flags are zero, so no swipe gesture starts.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPosition = from.getAbsoluteAdapterPosition();
        int toPosition = to.getAbsoluteAdapterPosition();
        // The list changes before notifyItemMoved, so the adapter binds from the updated order.
        Collections.swap(activity.cards, fromPosition, toPosition);
        activity.cardAdapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true tells the helper that the move took place.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
