package unnamed;

/** Stand-in for an ads SDK internal: a posted task over two values (kind 29: hands trackers over, then runs the callback). */
public final class IndexedTask implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (second instanceof Runnable) {
            ((Runnable) second).run();
        }
    }
}
