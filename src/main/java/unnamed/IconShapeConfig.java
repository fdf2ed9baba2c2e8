package unnamed;

/** Where the theme provider keeps the icon shape settings. */
public final class IconShapeConfig {
    public final ProviderUris uris;

    /**
     * Kept as given.
     */
    public IconShapeConfig(ProviderUris uris) {
        this.uris = uris;
    }
}
