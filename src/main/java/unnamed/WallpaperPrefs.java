package unnamed;

/** Preference keys of the wallpaper. */
public final class WallpaperPrefs {
    /**
     * The string is a stored preference key; renaming it loses the saved values.
     */
    public static final String RELOAD_ANIMATION = "wallpaper_reload_animation";

    private WallpaperPrefs() {
    }
}
