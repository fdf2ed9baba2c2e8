package unnamed;

/** An extractor built with a pool, a buffer count and options. */
public class ConfigurableExtractor implements Extractor {
    /** The factory of the extractor's parts; none is set up. */
    public static final Object FACTORY = null;

    public final ObjectPool pool;
    public final int bufferCount;
    public final ExtractorOptions options;

    /**
     * All three are stored as given, with no null checks or range checks on bufferCount.
     */
    public ConfigurableExtractor(ObjectPool pool, int bufferCount, ExtractorOptions options) {
        this.pool = pool;
        this.bufferCount = bufferCount;
        this.options = options;
    }
}
