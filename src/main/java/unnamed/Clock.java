package unnamed;

/** A source of the current time. */
public interface Clock {
    /**
     * The current time in milliseconds, as the implementation gives it.
     */
    long getTimeMillis();
}
