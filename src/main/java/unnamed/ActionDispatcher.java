package unnamed;

/** Receives action keys (see ActionKeys) sent by posted tasks. */
public interface ActionDispatcher {
    /**
     * Keys are plain values such as ActionKeys.REFRESH.
     */
    void dispatch(Object key);
}
