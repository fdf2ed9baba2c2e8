package unnamed;

/** Work that builds an icon pack; its result is handed back to the coroutine that ran it. */
public interface PackJob {
    /**
     * Any exception thrown here reaches PackWork, which rethrows it wrapped in a RuntimeException.
     */
    Object run() throws Exception;
}
