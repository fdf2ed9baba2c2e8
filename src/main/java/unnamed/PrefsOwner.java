package unnamed;

import android.content.SharedPreferences;

/** Owner of the preferences a PrefCheckListener writes its toggles to. */
public class PrefsOwner {
    /**
     * Assigned from outside and null until then. This class never reads or writes it.
     */
    public SharedPreferences prefs;
}
