package unnamed;

import java.util.Iterator;

/** Turns collected errors into exceptions. */
public final class ExceptionHelper {
    private ExceptionHelper() {
    }

    /** The next element as an unchecked exception (a Throwable is wrapped unless already unchecked). */
    public static RuntimeException fromNext(Iterator iterator) {
        // Advances the iterator and throws NoSuchElementException when nothing is left.
        Object next = iterator.next();
        if (next instanceof RuntimeException) {
            return (RuntimeException) next;
        }
        if (next instanceof Throwable) {
            return new IllegalStateException((Throwable) next);
        }
        // Any other element becomes the message; null gives the text "null".
        return new IllegalStateException(String.valueOf(next));
    }
}
