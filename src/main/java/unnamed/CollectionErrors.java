package unnamed;

import java.util.NoSuchElementException;

/** Kotlin collection error helper: throws the exception an exhausted iterator raises. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /**
     * Always throws, as an iterator does when it has no next element.
     */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
