package unnamed;

/** Whether a text field shows a cursor or a selection. */
public enum SelectionMode {
    Cursor,
    Selection
}
