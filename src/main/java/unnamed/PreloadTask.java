/*
 * Reads the theme catalogue JSON from the config service, walks its "themes" array, and asks Glide
 * to preload the first preview image of each theme that passes the filter. A theme's tags come
 * from its "category_name" array. The selected filters are copied from the activity before the
 * loop. Any exception ends the run quietly, so themes after a malformed entry are not preloaded.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashSet;

/**
 * Loads the store themes' thumbnails into the image cache while the filter popup is open, so the
 * filtered list shows them at once; with filteredOnly set, only themes that carry every selected
 * filter tag are preloaded.
 */
public final class PreloadTask implements Runnable {
    /**
     * Gives the filter selection, and the context used for Glide requests.
     */
    public final NewThemeTabActivity activity;
    public final boolean filteredOnly;

    public PreloadTask(NewThemeTabActivity activity, boolean filteredOnly) {
        this.activity = activity;
        this.filteredOnly = filteredOnly;
    }

    @Override
    public void run() {
        try {
            String json = ThemeConfigService.getThemeConfig();
            if (json == null) {
                return;
            }
            JSONArray array = new JSONObject(json).optJSONArray("themes");
            if (array == null) {
                return;
            }
            // Snapshot of the selection, so the loop compares against one fixed set. If nothing is
            // selected, containsAll on the empty set is true and every theme qualifies.
            HashSet filters = new HashSet(activity.selectedFilters);
            for (int i = 0; i < array.length(); i++) {
                JSONObject theme = array.getJSONObject(i);
                HashSet tags = new HashSet();
                JSONArray categories = theme.optJSONArray("category_name");
                // A missing category array leaves the tags empty. Such a theme then passes only
                // when no filter is selected.
                for (int c = 0; categories != null && c < categories.length(); c++) {
                    tags.add(categories.getString(c));
                }
                JSONArray previews = theme.optJSONArray("theme_preview");
                // For example, filters {"Dark"} and tags {"Dark","Blue"} preload, while tags
                // {"Blue"} are skipped when filteredOnly is set. Themes without previews are
                // always skipped.
                if ((!filteredOnly || tags.containsAll(filters)) && previews != null && previews.length() > 0) {
                    // The characters in the allow string are kept as they are, including "%", so
                    // an already escaped address is not escaped twice.
                    String url = Uri.encode(previews.getString(0), "-![.:/,%?&=]");
                    // The application context ties the preload to the app's lifetime rather than
                    // the activity's, so closing the screen does not cancel it.
                    Glide.with(activity.getApplicationContext()).load(url).preload();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
