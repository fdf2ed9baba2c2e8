/*
 * Lists the icon style's decorations as image cells that preview the art, opacity and rotation of
 * each one. The fragment's current decoration is shown as selected. A click or long click passes
 * the cell's current index to the select or remove function, and DecorationTouchCallback reorders
 * entries while a cell is dragged.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.Decoration;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The decorations of the icon style; a click edits one (selectAction gets its index), a long click
 * removes it (removeAction gets its index).
 */
public final class DecorationListAdapter extends RecyclerView.Adapter<DecorationListAdapter.Holder> {
    private final DecorationConfigFragment fragment;
    private final Context context;
    /** The decorations shown: a copy of the style's list, replaced when the list changes. */
    public final ArrayList entries;
    private final Function1 selectAction;
    private final Function1 removeAction;

    /** A decoration cell. */
    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    public DecorationListAdapter(DecorationConfigFragment fragment, Context context, ArrayList entries,
            Function1 selectAction, Function1 removeAction) {
        this.fragment = fragment;
        this.context = context;
        this.entries = entries;
        this.selectAction = selectAction;
        this.removeAction = removeAction;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // The cell is 64dp, converted to pixels and truncated, so at density 2.0 it is 128 px
        // square.
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Decoration decoration = (Decoration) entries.get(position);
        // The drawable is looked up by the decoration's name, and getIdentifier gives 0 when no
        // drawable has that name.
        int resId = context.getResources().getIdentifier(decoration.getName(), "drawable", context.getPackageName());
        holder.image.setImageResource(resId);
        // Opacity is read on a 0 to 100 scale, so 50 gives an alpha of 0.5.
        holder.image.setAlpha(decoration.getOpacity() / 100f);
        holder.image.setRotation(decoration.getRotation());
        // The selection is a reference comparison, so only the very object held by the fragment is
        // marked.
        holder.image.setSelected(decoration == fragment.decoration);
        // The position is read at click time, not captured at bind time, because notifyItemMoved
        // after a drag moves cells without rebinding them, which would leave a captured position
        // stale.
        holder.image.setOnClickListener(v -> selectAction.invoke(holder.getAdapterPosition()));
        holder.image.setOnLongClickListener(v -> {
            // Returning true consumes the long press, so no click follows it.
            removeAction.invoke(holder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }
}
