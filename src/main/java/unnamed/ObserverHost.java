package unnamed;

/** Holds the observer currently attached. */
public class ObserverHost {
    /**
     * Null when no observer is attached.
     */
    public Object observer;
}
