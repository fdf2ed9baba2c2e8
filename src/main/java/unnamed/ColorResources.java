package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.example.search.model.HotWordInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Reads a colour resource with the context's theme; reads the search screen's hot sites and words. */
public final class ColorResources {

    /**
     * Resolved against the context's theme, so theme-dependent colours follow it.
     */
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Reads the hot sites: a JSON array (or an object whose "data" is one) of objects with name, url
     * and icon; malformed text gives none.
     */
    public static ArrayList parseSites(String text) {
        // Entries that are not objects are skipped; missing fields read as empty strings.
        ArrayList sites = new ArrayList();
        JSONArray array = readArray(text);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject site = array.optJSONObject(i);
            if (site != null) {
                sites.add(new HotSite(site.optString("name"), site.optString("url"), site.optString("icon")));
            }
        }
        return sites;
    }

    /**
     * Reads the hot words: a JSON array (or an object whose "data" is one) of words, each a string
     * or an object with word, id, url, icon and tag.
     */
    public static ArrayList<HotWordInfo> parseWords(String text) {
        ArrayList<HotWordInfo> words = new ArrayList<>();
        JSONArray array = readArray(text);
        // A null array ends the loop at once, giving an empty list.
        for (int i = 0; array != null && i < array.length(); i++) {
            HotWordInfo info = new HotWordInfo();
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                info.word = item.optString("word");
                info.id = item.optString("id");
                info.linkUrl = item.optString("url");
                info.iconUrl = item.optString("icon");
                info.tag = item.optString("tag");
            } else {
                // A plain string entry becomes a word with only its text set.
                info.word = array.optString(i, "");
            }
            // Empty words are dropped, including objects without a "word" field.
            if (info.word != null && !info.word.isEmpty()) {
                words.add(info);
            }
        }
        return words;
    }

    private static JSONArray readArray(String text) {
        try {
            // Null text counts as empty, which fails to parse and gives null.
            String trimmed = text == null ? "" : text.trim();
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed);
            }
            // An object without a "data" array also gives null.
            return new JSONObject(trimmed).optJSONArray("data");
        } catch (Exception e) {
            return null;
        }
    }

    /** An sRGB ARGB int as a packed colour (see PackedColor): ARGB in the high 32 bits. */
    public static long fromArgb(int argb) {
        // The mask keeps the int unsigned: 0xFF2196F3 becomes 0xFF2196F300000000, with the low
        // bits, the colour space Srgb (0), left zero.
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
