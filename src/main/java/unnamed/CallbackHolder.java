package unnamed;

/** Holds the owner object a posted callback works on. */
public final class CallbackHolder {
    /**
     * The field is mutable, so the callback works on whatever owner it holds when the callback
     * runs.
     */
    public Object owner;
}
