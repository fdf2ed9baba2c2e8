package unnamed;

import android.content.SharedPreferences;

/** The search page's own settings file ("search_setting"), opened on first use. */
public final class SearchSettings {

    /** The ad SDK singleton factory that R8 merged under this name; it makes nothing here. */
    public static final BindingProvider INSTANCE = () -> null;
    public static SharedPreferences prefs;
}
