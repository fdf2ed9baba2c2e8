package unnamed;

/** The autotest tracer's configuration. */
public final class TraceConfig {
    /**
     * The only instance; the private constructor allows no other.
     */
    public static final TraceConfig instance = new TraceConfig();

    private TraceConfig() {
    }
}
