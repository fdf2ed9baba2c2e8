package unnamed;

/** Stands in for an ads SDK callback target (the ads SDK is not served). */
public interface CallbackTarget {
}
