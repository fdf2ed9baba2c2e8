package unnamed;

/** One recommended wallpaper: its type (2 network, 3 fixed...), resource ids and urls. */
public class RecommendWallpaperItem {
    public final int type;
    public final int resId;
    /**
     * -1 means there is no thumbnail resource, as in the network slot.
     */
    public final int thumbResId;
    public final String thumbnailUrl;
    public final String downloadUrl;

    public RecommendWallpaperItem(int type, int resId, int thumbResId, String thumbnailUrl, String downloadUrl) {
        this.type = type;
        this.resId = resId;
        this.thumbResId = thumbResId;
        this.thumbnailUrl = thumbnailUrl;
        this.downloadUrl = downloadUrl;
    }
}
