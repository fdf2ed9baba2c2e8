/*
 * Selects a decoration for editing from its list index. It sets the fragment's current decoration,
 * refreshes the fragment's controls, and rebinds the list so the selection mark moves.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.Decoration;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Makes the decoration at the given index the one being edited. */
public final class DecorationItemAction implements Function1 {
    private final ArrayList decorations;
    private final DecorationConfigFragment fragment;
    private final RecyclerView recyclerView;

    public DecorationItemAction(ArrayList decorations, DecorationConfigFragment fragment, RecyclerView recyclerView) {
        this.decorations = decorations;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public Object invoke(Object index) {
        // The index can come from a cell's adapter position, which is -1 while that cell has no
        // position. The bounds check ignores it, as it does any index past the end.
        int position = (Integer) index;
        if (position >= 0 && position < decorations.size()) {
            fragment.decoration = (Decoration) decorations.get(position);
            // bindControls runs after the field is set, so the controls show the new decoration's
            // values.
            fragment.bindControls();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                // A full rebind recomputes each cell's selected state, as DecorationListAdapter
                // derives it from fragment.decoration.
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
