/*
 * Holds the context, lifecycle owner and two view models of the wallpaper preview section, titles
 * it "Wallpaper", and fades the section view as the app bar collapses.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.appbar.AppBarLayout;

/** The wallpaper preview section; it fades its preview as the app bar collapses. */
public class WallpaperSection extends SectionBase implements AppBarLayout.OnOffsetChangedListener {
    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final SettingsViewModel settingsViewModel;
    public final ThemeViewModel themeViewModel;
    /** The colors of the wallpaper shown; null until known. */
    public WallpaperColorWrap colorWrap;

    public WallpaperSection(Context context, LifecycleOwner lifecycleOwner, SettingsViewModel settingsViewModel, ThemeViewModel themeViewModel) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.settingsViewModel = settingsViewModel;
        this.themeViewModel = themeViewModel;
    }

    @Override
    protected CharSequence title(Context context) {
        return "Wallpaper";
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Skips the fade before the section view exists and when the bar cannot scroll, where the
        // division would be by zero.
        if (sectionView != null && appBarLayout.getTotalScrollRange() > 0) {
            // verticalOffset runs from 0 down to minus the scroll range, so alpha goes from 1 to
            // 0: a range of 200 and an offset of -100 give 0.5.
            sectionView.setAlpha(1.0f + (float) verticalOffset / appBarLayout.getTotalScrollRange());
        }
    }
}
