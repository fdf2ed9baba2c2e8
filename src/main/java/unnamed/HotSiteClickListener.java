package unnamed;

import android.view.View;

import com.example.search.SearchActivity;

import java.util.List;

/**
 * Click listener of the search screen's top sites (kind 19): a tap opens the site at the tapped
 * position. With a decorator source it also shows the decorator names that were loaded.
 */
public final class HotSiteClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public IconDecoratorSource decoratorSource;
    public final List<Object> shownItems = new java.util.ArrayList<>();

    public HotSiteClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void showItems(List items) {
        // Replaces the whole list rather than appending to it.
        shownItems.clear();
        shownItems.addAll(items);
    }

    @Override
    public void onClick(View view) {
        // Other kinds, and views without an Integer tag, are ignored.
        if (kind != 19 || !(view.getTag() instanceof Integer)) {
            return;
        }
        SearchActivity activity = (SearchActivity) target;
        int position = (Integer) view.getTag();
        // Guards against a stale tag after mHotSite was replaced by a shorter list.
        if (position < 0 || position >= activity.mHotSite.size()) {
            return;
        }
        Object item = activity.mHotSite.get(position);
        // Entries that are not sites do nothing.
        if (item instanceof HotSite) {
            BrowserUtils.openUrl(activity, ((HotSite) item).url);
        }
    }
}
