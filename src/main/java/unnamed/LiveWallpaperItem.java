package unnamed;

/** One live wallpaper of the store: the image file path it draws. */
public final class LiveWallpaperItem {
    public final String path;

    /**
     * The path is stored as given; nothing checks the file.
     */
    public LiveWallpaperItem(String path) {
        this.path = path;
    }
}
