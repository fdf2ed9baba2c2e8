/*
 * Serves two separate uses, and each constructor fills only the fields its own callback reads.
 * After a pager scroll settles, the snapped page's position selects the matching dot in the
 * activity's page indicator. App bar offset changes collapse the bar once the offset reaches the
 * threshold.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torrovex.ad.billing.PrimeActivityNew;
import com.welrovan.oreo.R;

/**
 * Scroll listener of two screens: on the prime screen it marks the page indicator dot of the page
 * the pager snapped to; on an app bar it collapses the bar once it is pulled past overScrollEnd.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * The snapHelper, activity and layoutManager fields are set only by the three-argument
     * constructor and are read only by onScrollStateChanged.
     */
    private PagerSnapHelper snapHelper;
    private PrimeActivityNew activity;
    private LinearLayoutManager layoutManager;
    /**
     * Set only by the one-argument constructor and read only by onOffsetChanged.
     */
    private int overScrollEnd;

    public ScrollListener(PagerSnapHelper snapHelper, PrimeActivityNew activity, LinearLayoutManager layoutManager) {
        this.snapHelper = snapHelper;
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    public ScrollListener(int overScrollEnd) {
        this.overScrollEnd = overScrollEnd;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The dots are updated only once scrolling stops, so they do not flicker through pages
        // during a drag or fling.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        ViewGroup indicator = activity.findViewById(R.id.page_indicator);
        // Nothing is selected when no view is snapped or the layout has no indicator.
        if (snapView == null || indicator == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        // Dot i is selected only when its index equals the adapter position, so dot 2 lights for
        // page 2 and all other dots clear.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and grows more negative as the bar collapses. With
        // overScrollEnd -300, an offset of -320 collapses the bar with animation.
        if (verticalOffset <= overScrollEnd) {
            appBarLayout.setExpanded(false, true);
        }
    }
}
