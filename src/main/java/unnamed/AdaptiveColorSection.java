package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/** The section that takes the theme colors from the wallpaper where the system cannot. */
public class AdaptiveColorSection extends SectionBase {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final ThemeViewModel themeViewModel;

    public AdaptiveColorSection(Context context, LifecycleOwner lifecycleOwner, ThemeViewModel themeViewModel) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.themeViewModel = themeViewModel;
    }

    @Override
    protected CharSequence title(Context context) {
        // Fixed English title, not from resources; the context argument is unused.
        return "Wallpaper colors";
    }
}
