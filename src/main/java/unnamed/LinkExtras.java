package unnamed;

/** Holds the default {@link LinkExtrasConfig}. */
public final class LinkExtras {
    /**
     * The config has no fields, so one shared instance serves every caller.
     */
    public static final LinkExtrasConfig DEFAULT = new LinkExtrasConfig();

    private LinkExtras() {
    }
}
