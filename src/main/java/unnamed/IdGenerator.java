/*
 * Holds one process-wide atomic counter starting at zero and cannot be instantiated.
 */
package unnamed;

/** Hands out ids. */
public final class IdGenerator {
    public static final java.util.concurrent.atomic.AtomicInteger NEXT_ID = new java.util.concurrent.atomic.AtomicInteger();

    private IdGenerator() {
    }
}
