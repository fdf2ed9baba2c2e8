package unnamed;

/** A factory selected by an int kind. */
public final class IntFactory {
    /**
     * The kind picks which factory this is and never changes after construction.
     */
    public final int kind;

    public IntFactory(int kind) {
        this.kind = kind;
    }
}
