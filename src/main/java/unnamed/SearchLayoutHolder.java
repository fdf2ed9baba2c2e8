/*
 * Looks up the search page's views once from the given root, so the activity can reach them
 * through final fields instead of repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.search.view.OverScrollView;
import com.welrovan.oreo.R;

/** Views of the search page (R.layout.search) that the activity works with. */
public final class SearchLayoutHolder {
    public final View root;
    public final EditText queryText;
    public final View hintView;
    public final View hintAction;
    public final View clearButton;
    public final LinearLayout cardContainer;
    public final View nightModeView;
    public final View helperView;
    public final OverScrollView scrollView;

    /**
     * Each field is whatever findViewById returns for its id. An id missing from the layout leaves
     * that field null, and callers must check it.
     */
    public SearchLayoutHolder(View root) {
        this.root = root;
        // The query field is the view with id top_content.
        queryText = root.findViewById(R.id.top_content);
        hintView = root.findViewById(R.id.search_hint);
        hintAction = root.findViewById(R.id.search_card_manage);
        clearButton = root.findViewById(R.id.search_clear);
        cardContainer = root.findViewById(R.id.card_container);
        nightModeView = root.findViewById(R.id.night_mode_view);
        helperView = root.findViewById(R.id.helper_view);
        // The scroll view must be an OverScrollView, because the assignment casts to that type.
        scrollView = root.findViewById(R.id.scroll_view);
    }
}
