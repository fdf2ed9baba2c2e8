package unnamed;

/** The line layout of a text: which line a vertical position falls on and where a line starts. */
public abstract class TextLayout {
    public abstract int lineAt(float y);

    public abstract float lineTop(int line);
}
