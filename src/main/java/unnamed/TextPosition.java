package unnamed;

/** A position in a text. */
public class TextPosition {
    public int offset;
}
