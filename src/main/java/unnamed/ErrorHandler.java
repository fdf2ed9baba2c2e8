package unnamed;

/** Hears that loading ran out of memory. */
public interface ErrorHandler {
    /**
     * Called with the OutOfMemoryError that loading raised.
     */
    void onError(OutOfMemoryError error);
}
