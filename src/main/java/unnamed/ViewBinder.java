/*
 * Maps a layout resource id to the binding class that wraps its root view, by comparing against a
 * fixed set of ids. setContentView handles activity layouts and inflate handles inflated ones;
 * both return null for an id they do not know, after the layout has already been set or inflated.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torrovex.launcher.databinding.ActivityPrimeS20BindingImpl;
import com.torrovex.launcher.databinding.ActivityPrimeS20BindingLandImpl;
import com.torrovex.launcher.databinding.IconLayoutActivityBindingImpl;
import com.torrovex.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.torrovex.launcher.databinding.ThemeSelectLayoutBindingImpl;
import com.torrovex.launcher.databinding.WallpaperSelectItemLayoutBindingImpl;
import com.torrovex.launcher.databinding.WallpaperSelectLayoutBindingImpl;
import com.torrovex.launcher.databinding.WidgetThemesItemLayoutBinding;
import com.welrovan.oreo.R;

/** Sets an activity's layout and returns the binding of its views. */
public final class ViewBinder {

    /**
     * Returns Object, so callers cast to the class they expect for the id.
     */
    public static Object setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        // The content frame's first child is the root of the layout just set.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (layoutId == R.layout.icon_layout_activity) {
            return new IconLayoutActivityBindingImpl(root);
        }
        if (layoutId == R.layout.card_manager) {
            return new CardManagerBinding(root);
        }
        // Two bindings share one layout id here, so the current orientation picks the class.
        if (layoutId == R.layout.activity_prime_s20) {
            // The landscape layout (layout-land) is the one in use in landscape.
            if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return new ActivityPrimeS20BindingLandImpl(root);
            }
            return new ActivityPrimeS20BindingImpl(root);
        }
        // An unknown id still leaves the layout set; only the binding is missing.
        return null;
    }

    /** Inflates a layout and returns the binding of its views (null for a layout without one). */
    public static Object inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        // When attached, inflate returns the parent itself, so the new root is taken as the
        // parent's last child.
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        if (layoutId == R.layout.theme_select_layout) {
            return new ThemeSelectLayoutBindingImpl(root);
        } else if (layoutId == R.layout.theme_select_item_layout) {
            return new ThemeSelectItemLayoutBindingImpl(root);
        } else if (layoutId == R.layout.wallpaper_select_layout) {
            return new WallpaperSelectLayoutBindingImpl(root);
        } else if (layoutId == R.layout.wallpaper_select_item_layout) {
            return new WallpaperSelectItemLayoutBindingImpl(root);
        } else if (layoutId == R.layout.recent_apps) {
            return new RecentAppsLayout(root);
        } else if (layoutId == R.layout.top_sites) {
            return new TopSitesLayout(root);
        } else if (layoutId == R.layout.hot_word) {
            return new HotWordLayout(root);
        } else if (layoutId == R.layout.widget_sdk_clock_widget_layout) {
            // The clock widget layout gets the general BaseBinding rather than a layout-specific
            // class.
            return new BaseBinding(root);
        } else if (layoutId == R.layout.widget_sdk_custom_text_clock_layout) {
            return new CustomTextClockBinding(root);
        } else if (layoutId == R.layout.widget_themes_item_layout) {
            return new WidgetThemesItemLayoutBinding(root);
        } else if (layoutId == R.layout.lib_decoration_config_bottom_container) {
            return new DecorationConfigBinding(root);
        } else if (layoutId == R.layout.lib_logo_blur_bottom_container) {
            return new ColorEditBinding(root);
        }
        return null;
    }
}
