package unnamed;

/** A text with its annotations; only the plain text is read. */
public final class AnnotatedText {
    /**
     * Plain text only; no annotation spans are kept.
     */
    public String text;
}
