package unnamed;

/** A started text input session on a source, held by its SourceHolder. */
public class InputSession {
    public final SourceHolder holder;
    public final InputSource source;

    /**
     * Holds both as given, with no checks.
     */
    public InputSession(SourceHolder holder, InputSource source) {
        this.holder = holder;
        this.source = source;
    }
}
