package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Waits for the first drawing of the theme previews: then stops listening and lets the screen's
 * postponed enter transition run, so it starts with the previews in place.
 */
public final class ThemePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final ThemeDetailAdapter adapter;

    public ThemePreDrawListener(Activity activity, RecyclerView recyclerView, ThemeDetailAdapter adapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first, so this runs only on the first draw and later frames cannot start the
        // transition again.
        recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
        activity.startPostponedEnterTransition();
        // True lets this frame draw as planned.
        return true;
    }
}
