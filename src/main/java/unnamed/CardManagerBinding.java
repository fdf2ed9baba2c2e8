/*
 * Finds the card manager layout's toolbar and recycler view once, from the inflated root, and
 * keeps them with the root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/** Views of the search card manager (R.layout.card_manager). */
public final class CardManagerBinding {
    private final View root;
    public final Toolbar toolbar;
    public final RecyclerView recyclerView;

    public CardManagerBinding(View root) {
        this.root = root;
        // The lookups run in the constructor, so root must already hold the inflated layout.
        toolbar = root.findViewById(R.id.toolbar);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public View getRoot() {
        return root;
    }
}
