package unnamed;

/** The state of an edited text: its text, its selection (start high half, end low half) and its layout. */
public final class TextEditState {
    public AnnotatedText annotatedText;
    /**
     * Packed as by TextRanges.pack; read the end with TextRangeUtils.end.
     */
    public long selection;
    public MultiParagraph multiParagraph;
    public TextLayout layout;
}
