package unnamed;

/** Stand-in for an ads SDK internal: ends adapter initialization: the overall trace is finished and sent. */
public final class InitDoneTask implements Runnable {
    private final int kind;
    private final AdapterInitializer initializer;
    private final TraceSpan trace;

    public InitDoneTask(int kind, AdapterInitializer initializer, TraceSpan trace) {
        this.kind = kind;
        this.initializer = initializer;
        this.trace = trace;
    }

    @Override
    public void run() {
        trace.setSuccess(true);
        initializer.traceSink.send(trace.finish());
    }
}
