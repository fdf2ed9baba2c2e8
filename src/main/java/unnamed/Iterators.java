package unnamed;

import java.util.NoSuchElementException;

/** Iterator helpers of the bundled Kotlin collections. */
public final class Iterators {
    private Iterators() {
    }

    /** Throws: the iterator has no more elements. */
    public static void noMoreElements() {
        // Always throws, as Iterator.next does once the iterator is exhausted.
        throw new NoSuchElementException();
    }
}
