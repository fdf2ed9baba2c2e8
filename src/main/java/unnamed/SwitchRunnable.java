package unnamed;

import android.net.Uri;
import android.util.Log;

import com.welrovan.theme.store.config.ThemeConfigService;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Background task picked by kind: 12 reads the store's themes from the downloaded config into the
 * given list, newest (highest id) first, for the latest themes tab (none above theme_version 2);
 * 26 is the ads video's active-view script call, which sends nothing since the ads SDK is not served.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final boolean flag;

    public SwitchRunnable(int kind, Object owner, Object data, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.flag = flag;
    }

    public SwitchRunnable(int kind, Object owner, Object data) {
        this(kind, owner, data, false);
    }

    @Override
    public void run() {
        // Only kind 12 does work here; every other kind returns at once.
        if (kind != 12) {
            return;
        }
        ArrayList list = (ArrayList) data;
        try {
            String configJson = ThemeConfigService.getThemeConfig();
            // Without a downloaded config, the list is left unchanged.
            if (configJson == null) {
                return;
            }
            // A missing "themes" array throws JSONException, caught below, before anything is
            // added.
            JSONArray themes = new JSONObject(configJson).getJSONArray("themes");
            for (int i = 0; i < themes.length(); i++) {
                JSONObject theme = themes.getJSONObject(i);
                // Themes newer than version 2 are left out, as in the category lists.
                if (theme.optInt("theme_version", 1) > 2) {
                    continue;
                }
                ThemeInfo info = new ThemeInfo();
                info.themeName = theme.optString("theme_name");
                info.themePath = ListFactory.themeDir;
                // optDouble gives NaN for a missing zip_size; optInt gives 0 for missing ids,
                // likes and prime tags.
                info.zipSize = theme.optDouble("zip_size");
                info.themeId = theme.optInt("theme_id");
                info.likeCount = theme.optInt("theme_like");
                info.isPrime = theme.optInt("prime_tag") == 1;
                JSONArray preview = theme.optJSONArray("theme_preview");
                if (preview != null) {
                    for (int p = 0; p < preview.length(); p++) {
                        // Characters in the allowed set stay as they are, so "/" and "?" survive
                        // while a space becomes %20.
                        info.previewUrls.add(Uri.encode(preview.getString(p), "-![.:/,%?&=]"));
                    }
                }
                if (!info.previewUrls.isEmpty()) {
                    // The first preview is the thumbnail. With no previews, the thumbnail stays
                    // unset.
                    info.thumbnailUrl = info.previewUrls.get(0);
                }
                info.zipUrl = Uri.encode(theme.optString("zip_url"), "-![.:/,%?&=]");
                info.downloadUrl = info.zipUrl;
                info.downloadName = info.themeName;
                info.isOnline = true;
                // Two themes with the same name get the same package name.
                info.packageName = "com.welrovan.theme." + info.themeName;
                list.add(info);
            }
            // Sorts the whole list by themeId descending, including entries that were there
            // before.
            Collections.sort(list, (a, b) -> Integer.compare(((ThemeInfo) b).themeId, ((ThemeInfo) a).themeId));
        } catch (Exception e) {
            // A bad entry midway stops the loop. The themes added before it stay in the list,
            // unsorted.
            Log.e("SwitchRunnable", "Cannot read the store's themes", e);
        }
    }
}
