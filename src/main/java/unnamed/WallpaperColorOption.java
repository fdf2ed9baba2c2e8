package unnamed;

import com.android.customization.model.color.ColorOption;

/** A colour option taken from the wallpaper's colours. */
public class WallpaperColorOption extends ColorOption {
}
