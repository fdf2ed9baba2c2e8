package unnamed;

/** Takes a value. */
public interface ValueConsumer {
    /**
     * Returns nothing; any result of handling the value stays in the implementation.
     */
    void accept(Object value);
}
