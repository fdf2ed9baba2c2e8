package unnamed;

/** Protobuf-lite builder of TimingMetrics, started from the default instance. */
public final class TimingMetricsBuilder {
    public final LiteMessage defaultInstance;

    public TimingMetricsBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
