package unnamed;

import java.util.NoSuchElementException;

/** Failure helpers of the bundled Kotlin collections. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws NoSuchElementException with the message (an iterator read past its end). */
    public static void failWithMessage(String message) {
        throw new NoSuchElementException(message);
    }

    /** Throws IllegalArgumentException for a range whose start is after its end, the message built from the parts. */
    public static void invalidRange(String before, int start, String middle, int end, char after) {
        // For example, ("from ", 5, " to ", 3, '.') gives "from 5 to 3." because the char is
        // appended as a character.
        throw new IllegalArgumentException(before + start + middle + end + after);
    }
}
