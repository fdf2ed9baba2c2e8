package unnamed;

import com.example.search.SearchActivity;
import com.example.search.view.OverScrollListener;

/** Hides the keyboard when the result grid is pulled down past its top by more than a touch slop. */
public final class ResultOverScrollListener implements OverScrollListener {
    public final SearchActivity activity;
    public final float touchSlop;

    public ResultOverScrollListener(SearchActivity activity, float touchSlop) {
        this.activity = activity;
        this.touchSlop = touchSlop;
    }

    @Override
    public void onOverScroll(float distance) {
        // The comparison is strictly greater, so a pull of exactly the slop keeps the keyboard up
        // and small jitters never close it.
        if (distance > touchSlop) {
            SearchActivity.resetAndHideKeyboard(activity);
        }
    }
}
