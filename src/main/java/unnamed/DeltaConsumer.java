package unnamed;

/** Takes a scroll delta and returns how much of it was consumed. */
public interface DeltaConsumer {
    /**
     * Returns the part of delta used; the caller keeps delta minus it.
     */
    float consume(float delta);
}
