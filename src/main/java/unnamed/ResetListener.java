package unnamed;

/** Told when something is reset. */
public interface ResetListener {
    /**
     * Takes no arguments, so a listener must keep its own reference to whatever was reset.
     */
    void onReset();
}
