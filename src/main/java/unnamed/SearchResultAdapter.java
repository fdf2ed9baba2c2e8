/*
 * Adapts a list of apps to a RecyclerView. Each cell is a centred single-line TextView built in
 * code, with the app icon drawn above the title. Binding attaches a ClickHandler of kind 4 that
 * receives this adapter and the holder.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The apps matching a search, as icon-over-label cells; a tap starts the app (ClickHandler kind 4). */
public class SearchResultAdapter extends RecyclerView.Adapter<ButtonTextViewHolder> {
    public final Context context;
    public final ArrayList items;
    public final boolean launcherPackage;

    public SearchResultAdapter(Context context, ArrayList items, boolean launcherPackage) {
        this.context = context;
        this.items = items;
        this.launcherPackage = launcherPackage;
    }

    @Override
    public ButtonTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cells are built in code, not inflated, so the single text view is the whole item view
        // that onBindViewHolder casts back.
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setMaxLines(1);
        // The cell spans the grid column's full width so the centred icon and label line up within
        // it.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ButtonTextViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(ButtonTextViewHolder holder, int position) {
        // Items are held in a raw list and cast on bind, so each entry must be an AppInfo2.
        AppInfo2 app = (AppInfo2) items.get(position);
        TextView cell = (TextView) holder.itemView;
        cell.setText(app.title);
        // Placing the drawable in the top slot at its intrinsic bounds stacks the icon above the
        // label.
        cell.setCompoundDrawablesWithIntrinsicBounds(null, app.icon, null, null);
        // A new listener is set on every bind, replacing the one from the cell's previous item.
        cell.setOnClickListener(new ClickHandler(4, this, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
