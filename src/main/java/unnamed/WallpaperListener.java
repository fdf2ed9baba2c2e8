package unnamed;

/** Told when the wallpaper changed. */
public interface WallpaperListener {
    /**
     * Carries no data about the new wallpaper.
     */
    void onWallpaperChange();
}
