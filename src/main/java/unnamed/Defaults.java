package unnamed;

/** Default settings read from a {@link DefaultsSource}. */
public final class Defaults {
    /** The ads graph's shared default provider, the clock of ComponentFactory kind 22. */
    public static final ComponentFactory INSTANCE = new ComponentFactory(22);
    public final DefaultsSource source;

    /**
     * The source is kept as given and is never replaced afterwards.
     */
    public Defaults(DefaultsSource source) {
        this.source = source;
    }
}
