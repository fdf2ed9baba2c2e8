/*
 * A settings section that keeps the context, lifecycle owner and the settings and theme view
 * models it is built with, and supplies its heading through the title override.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/** The section that themes icons with the wallpaper colors. */
public class AdaptiveIconSection extends SectionBase {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final SettingsViewModel settingsViewModel;
    public final ThemeViewModel themeViewModel;

    public AdaptiveIconSection(Context context, LifecycleOwner lifecycleOwner, SettingsViewModel settingsViewModel, ThemeViewModel themeViewModel) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.settingsViewModel = settingsViewModel;
        this.themeViewModel = themeViewModel;
    }

    /**
     * The passed context is ignored; the title is a fixed string.
     */
    @Override
    protected CharSequence title(Context context) {
        return "Themed icons";
    }
}
