package unnamed;

/** A holder that may be empty and otherwise hands back the carrier it wraps. */
public interface ValueSource {
    boolean isEmpty();

    /**
     * Call isEmpty first; the delegate is what a non-empty holder wraps.
     */
    DataCarrier getDelegate();
}
