package unnamed;

/** A font family by name. */
public final class FontFamily {
    public final String name;

    /**
     * The name is stored as given; nothing here checks it.
     */
    public FontFamily(String name) {
        this.name = name;
    }
}
