package unnamed;

import java.util.ArrayList;

/** A theme downloaded from the store, as listed on the "mine" page. */
public class ThemeBean {
    public int themeId;
    public String themeName;
    public String themePath;
    public int themeLike;
    /**
     * These lists are final and start empty; fill them rather than replace them.
     */
    public final ArrayList previewList = new ArrayList();
    public final ArrayList tallPreviewList = new ArrayList();
    public String coverUrl;
    public final ArrayList categoryNames = new ArrayList();
    public String categoryName;
    public String zipUrl;
    public boolean downloaded;
    public String packageName;
    public boolean applied;
    public long lastModified;
}
