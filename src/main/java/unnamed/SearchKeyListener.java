package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.example.search.SearchActivity;

/** Runs the web search when Enter is pressed in the query box. */
public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchActivity activity;

    public SearchKeyListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only on key release, so one Enter press searches once, not on both down and up.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            activity.searchWeb();
            // Consumed, so the Enter does not also reach the text field.
            return true;
        }
        return false;
    }
}
