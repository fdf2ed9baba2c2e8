package unnamed;

/** Where the icon mask choice is written: the customization provider. */
public class IconMaskRepository {
    /**
     * Fixed for the repository's lifetime.
     */
    public final CustomizationProviderClient provider;

    public IconMaskRepository(CustomizationProviderClient provider) {
        this.provider = provider;
    }
}
