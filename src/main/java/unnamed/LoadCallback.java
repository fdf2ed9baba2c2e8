package unnamed;

/** Receives loaded options, or hears that the load failed. */
public interface LoadCallback extends OptionListHolder {
    /**
     * Called in place of delivering options when the load fails.
     */
    void onError(Exception error);
}
