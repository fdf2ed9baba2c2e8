/*
 * Looks up the recent apps card's two lists and its more icon once from the inflated root. Callers
 * then use the fields directly. Any id missing from the layout leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/** Views of the search page's recent apps card (R.layout.recent_apps). */
public final class RecentAppsLayout {
    private final View root;
    public final RecyclerView recentList;
    public final RecyclerView moreList;
    public final ImageView moreIcon;

    public RecentAppsLayout(View root) {
        this.root = root;
        recentList = root.findViewById(R.id.recent_list);
        moreList = root.findViewById(R.id.more_list);
        moreIcon = root.findViewById(R.id.more_icon);
    }

    public View getRoot() {
        return root;
    }
}
