package unnamed;

import com.example.search.SearchActivity;
import com.example.search.view.OverScrollListener;

/** Closes the search page when its cards are pulled down well past the top (ten touch slops). */
public final class SearchOverScrollListener implements OverScrollListener {
    public final SearchActivity activity;
    public final float touchSlop;

    /**
     * touchSlop is taken as given; a slop of zero closes on any positive pull.
     */
    public SearchOverScrollListener(SearchActivity activity, float touchSlop) {
        this.activity = activity;
        this.touchSlop = touchSlop;
    }

    @Override
    public void onOverScroll(float distance) {
        // Same units as touchSlop: with a slop of 8 px the page closes after a pull of more than
        // 80 px.
        if (distance > touchSlop * 10) {
            activity.finish();
        }
    }
}
