package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;

/** Hides the keyboard as soon as the user starts dragging the result grid. */
public final class ResultScrollListener extends RecyclerView.OnScrollListener {
    public final SearchActivity activity;

    public ResultScrollListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the start of a drag counts; settling after the finger lifts does not hide the
        // keyboard.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            SearchActivity.resetAndHideKeyboard(activity);
        }
    }
}
