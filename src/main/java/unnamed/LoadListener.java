package unnamed;

/** Told that a load finished. */
public interface LoadListener {
    /**
     * There is no argument; the listener learns only that the load ended.
     */
    void onSuccess();
}
