/*
 * Holds what the icon pack section needs to build its page. The context, lifecycle owner, theme
 * view model and wallpaper recommendation section are all fixed at construction. The option
 * currently chosen can change and starts null. The section's title is a fixed string.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/** The icon pack section; selectedOption is the pack to apply. */
public class IconPackAdapterSection extends SectionBase {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final ThemeViewModel themeViewModel;
    public final RecommendWallpaperSection recommendSection;
    public IconPackOption selectedOption;

    public IconPackAdapterSection(Context context, LifecycleOwner lifecycleOwner, ThemeViewModel themeViewModel, RecommendWallpaperSection recommendSection) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.themeViewModel = themeViewModel;
        this.recommendSection = recommendSection;
    }

    @Override
    protected CharSequence title(Context context) {
        return "Icon packs";
    }
}
