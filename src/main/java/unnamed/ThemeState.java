package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The theme changes asked for by the pickers; the launcher observes them and applies each. */
public final class ThemeState {
    public static final MutableLiveData<ThemeChange> liveData = new MutableLiveData<>();

    private ThemeState() {
    }

    /** Asks for the theme of the package to be applied. */
    public static void apply(String packageName, String themeName) {
        // Posts from any thread; if several arrive before delivery, observers see only the last.
        liveData.postValue(new ThemeChange(packageName, themeName, false));
    }
}
