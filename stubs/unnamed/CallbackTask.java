package unnamed;

/** Stand-in for an ads SDK internal: a posted callback that stores a finished result (kind 23: the sink is told of completion). */
public final class CallbackTask implements Runnable {
    private final int kind;
    private final ResultSink sink;

    public CallbackTask(int kind, ResultSink sink) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public void run() {
        sink.getStore().compareAndSet(null, Boolean.TRUE);
    }
}
