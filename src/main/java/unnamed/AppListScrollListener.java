package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.select.view.RulerView;

import java.util.Map;

/** Highlights, on the app chooser's index strip, the section of the first app in view while the list scrolls. */
public final class AppListScrollListener extends RecyclerView.OnScrollListener {
    public final ChoseAppsActivity activity;

    public AppListScrollListener(ChoseAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // findFirstVisibleItemPosition gives -1 for an empty list, which matches no section, so
        // the highlight is cleared.
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        String section = null;
        int start = -1;
        // The section is the one with the greatest start at or before the first visible app.
        for (Object entry : activity.sectionIndexMap.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            int position = (Integer) e.getValue();
            // Strictly greater, so when two sections share a start, the one met first in map order
            // wins.
            if (position <= first && position > start) {
                start = position;
                section = (String) e.getKey();
            }
        }
        RulerView ruler = activity.rulerView;
        // A section missing from the strip also gives -1, the same as no section.
        int index = section == null ? -1 : ruler.rules.indexOf(section);
        // Repaints only when the highlighted section changes, not on every scrolled pixel.
        if (index != ruler.highlightStart) {
            ruler.highlightStart = index;
            ruler.highlightEnd = index;
            ruler.invalidate();
        }
    }
}
