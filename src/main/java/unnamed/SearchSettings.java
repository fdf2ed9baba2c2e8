package unnamed;

import android.content.SharedPreferences;

/** The search page's own settings file ("search_setting"), opened on first use. */
public final class SearchSettings {
    public static SharedPreferences prefs;
}
