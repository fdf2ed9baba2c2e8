package unnamed;

/** Kind 15: runs a QueuedRequest's work once on its queue. */
public final class TypedTask extends QueuedTask {
    public final int kind;
    public final Object target;

    public TypedTask(int kind, Object target) {
        super("request", true);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Throws ClassCastException when target is not a QueuedRequest; -1 is always returned.
     */
    @Override
    public long runOnce() {
        ((QueuedRequest) target).work.run();
        return -1;
    }
}
