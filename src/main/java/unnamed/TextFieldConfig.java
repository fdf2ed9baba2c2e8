package unnamed;

/** The selection state of a text field. */
public class TextFieldConfig {
    public SelectionMode mode = SelectionMode.Cursor;
    public long selection;

    public void setMode(SelectionMode mode) {
        this.mode = mode;
    }

    /** Records and returns the packed range asked for. */
    public static long computeSelection(TextFieldConfig config, TextPosition boundary, long range, boolean isStart, boolean adjust, SelectionListener listener, boolean isTouch) {
        // Every other argument is ignored; the range is stored and returned unchanged.
        config.selection = range;
        return range;
    }
}
