package unnamed;

import android.view.View;

import com.example.search.SearchActivity;

/**
 * UI steps of the search screen's hot lists: kind 0 shows the loading spinner before hot words are
 * fetched; kind 1 shows the loaded top sites.
 */
public final class ActivityTask implements Runnable {
    public final SearchActivity activity;
    public final int kind;

    public ActivityTask(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The null checks let the task run before the layouts or the animation are set up.
        if (kind == 0) {
            if (activity.hotWordLayout != null) {
                activity.hotWordLayout.loadingIcon.setVisibility(View.VISIBLE);
            }
            if (activity.an2 != null) {
                activity.an2.start();
            }
        } else if (activity.topSitesLayout != null) {
            activity.topSitesLayout.topSitesView.setVisibility(View.VISIBLE);
            if (activity.mHotSiteAdapter != null) {
                // The adapter gets the activity's own list, not a copy, then redraws every item.
                activity.mHotSiteAdapter.items = activity.mHotSite;
                activity.mHotSiteAdapter.notifyDataSetChanged();
            }
        }
    }
}
