package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.welrovan.theme.ThemeSettings;

/** Records which downloaded store theme is applied; themeState carries the folder of the theme applied last. */
public final class ThemeRepository {
    public static final MutableLiveData<String> themeState = new MutableLiveData<>();

    private ThemeRepository() {
    }

    /** Saves the theme under its file name and package, and posts its folder. */
    public static void applyTheme(Context context, String themeDir, String name) {
        ThemeSettings.setThemeFileName(context, name);
        // The package name comes from the file name: name "S9" gives "com.welrovan.theme.S9".
        ThemeSettings.setThemePackageName(context, "com.welrovan.theme." + name);
        // themeDir is joined as is, so it must end in a separator; quick repeated posts deliver
        // only the last.
        themeState.postValue(themeDir + name);
    }
}
