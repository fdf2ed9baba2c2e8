package unnamed;

import com.android.customization.model.color.ColorOption;

/** A colour option taken from the wallpaper's colours. */
public class WallpaperColorOption extends ColorOption {
    /** The wallpaper colour, shown in the option's tile. */
    public final int color;

    public WallpaperColorOption(int color, int index) {
        this.color = color;
        this.index = index;
        this.source = "home_wallpaper";
        // Alpha is masked off and six hex digits are written: 0xFF1A2B3C becomes "1A2B3C".
        packages.put("android.theme.customization.system_palette", String.format("%06X", color & 0xFFFFFF));
    }
}
