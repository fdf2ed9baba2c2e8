package unnamed;

/** A laid-out text of several paragraphs: maps offsets to vertical positions and back. */
public abstract class MultiParagraph {
    public abstract float verticalPosition(int offset);

    /**
     * Returns a boxed Integer, so callers must allow for null.
     */
    public abstract Integer offsetAt(float y);
}
