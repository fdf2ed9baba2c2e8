package unnamed;

/** Thrown when the app set ID storage cannot be written. */
public class jw7 extends Exception {
    public jw7(String message) {
        // qs6 turns this into a failed task instead of a result.
        super(message);
    }
}
