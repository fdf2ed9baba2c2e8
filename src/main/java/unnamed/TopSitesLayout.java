/*
 * Looks up the top sites card's views once from an inflated root. Callers then read them as fields
 * instead of calling findViewById again.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.oreo.R;

/** Views of the search page's top sites card (R.layout.top_sites). */
public final class TopSitesLayout {
    private final View root;
    public final View topSitesView;
    public final RecyclerView siteList;

    public TopSitesLayout(View root) {
        this.root = root;
        topSitesView = root.findViewById(R.id.top_sites_view);
        siteList = root.findViewById(R.id.site_list);
    }

    public View getRoot() {
        return root;
    }
}
