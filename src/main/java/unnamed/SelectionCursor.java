/*
 * Names three positions: the cursor and both ends of a selection.
 */
package unnamed;

public enum SelectionCursor {
    Cursor,
    SelectionStart,
    SelectionEnd
}
