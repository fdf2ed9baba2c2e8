package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** A theme that the store or the welcome guide applies: its package and the name it shows. */
public class ThemeInfo implements Serializable {
    /**
     * Serializable so that it can travel as the "theme_data" intent extra; every field type must
     * stay serializable.
     */
    public String packageName;
    public String appName;
    /** Store data: id, name, categories (category is the first), previews, zip, likes and tags. */
    public int themeId;
    public String themeName;
    public String themePath;
    public String category;
    public ArrayList<String> categories = new ArrayList<>();
    public ArrayList<String> previewUrls = new ArrayList<>();
    public ArrayList<String> previewDetailUrls = new ArrayList<>();
    public String thumbnailUrl;
    public String zipUrl;
    public double zipSize;
    public int likeCount;
    public boolean isLiked;
    /** Like count of a theme without a download url (an installed theme), kept under its package. */
    public int packageLikeNum;
    public int newHotTag;
    public boolean isPrime;
    public boolean isOnline;
    public int position;
    /** Download and apply state. */
    public String downloadName;
    public String downloadUrl;
    public boolean applying;
    /** The file the theme's wallpaper is copied to. */
    public String wallpaperPath;
}
