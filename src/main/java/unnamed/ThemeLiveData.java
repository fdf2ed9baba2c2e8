package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The theme last applied, posted by the theme store and observed by the launcher. */
public class ThemeLiveData {
    /**
     * Static, so it outlives any one screen; a new observer gets the last posted theme at once.
     */
    public static MutableLiveData<ThemeInfo> appliedTheme = new MutableLiveData<>();
}
