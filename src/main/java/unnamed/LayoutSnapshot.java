package unnamed;

/** A text field's layout at one moment; layoutResult holds the TextLayoutData. */
public class LayoutSnapshot {
    /**
     * Typed as Object; cast it to TextLayoutData before use.
     */
    public final Object layoutResult;

    public LayoutSnapshot(Object layoutResult) {
        this.layoutResult = layoutResult;
    }
}
