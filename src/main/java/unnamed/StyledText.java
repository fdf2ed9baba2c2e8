package unnamed;

import java.util.List;

/** Compose's AnnotatedString as the span helpers read it: the text and its span ranges (null when none). */
public final class StyledText {
    public final String text;
    public final List<SpanRange> spans;

    /** mask is the Kotlin default-argument mask of the compiled call; it is not read. */
    public StyledText(int mask, String text, List<SpanRange> spans) {
        this.text = text;
        // May be null when there are no spans; check before iterating.
        this.spans = spans;
    }
}
