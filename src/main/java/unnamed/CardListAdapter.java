/*
 * Shows the card manager's cards as check boxes built in code, one row per entry of the activity's
 * cards list; ticking a box sets that card's selected flag in the list itself.
 */
package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.CardManager;

/** Kind 2: the card manager's list, a check box per card that shows or hides it. */
public final class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.Holder> {
    public final int kind;
    public final CardManager activity;

    public CardListAdapter(int kind, CardManager activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** One row: the card's title with its check box. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        Holder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes are dp times the display density: at density 2.0 a row is at least 112 px high,
        // with 32 px of side padding.
        float density = parent.getResources().getDisplayMetrics().density;
        CheckBox checkBox = new CheckBox(parent.getContext());
        checkBox.setGravity(Gravity.CENTER_VERTICAL);
        checkBox.setMinHeight((int) (56 * density));
        checkBox.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(checkBox);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Rows map by position onto activity.cards, so any change to that list needs a matching
        // notify call.
        final CardItem item = (CardItem) activity.cards.get(position);
        // Drops the old listener first, so that setChecked on a recycled row does not write into
        // the previously bound card.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(item.title);
        holder.checkBox.setChecked(item.selected);
        // The lambda holds this row's card, so a toggle updates only that card.
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> item.selected = checked);
    }

    @Override
    public int getItemCount() {
        return activity.cards.size();
    }
}
