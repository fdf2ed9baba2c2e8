package unnamed;

/** One site of the search screen's top sites: its name, address and icon address. */
public final class HotSite {
    public final String name;
    public final String url;
    public final String iconUrl;

    public HotSite(String name, String url, String iconUrl) {
        this.name = name;
        this.url = url;
        this.iconUrl = iconUrl;
    }

    /**
     * Returns only the name, so lists and logs show the site name.
     */
    @Override
    public String toString() {
        return name;
    }
}
