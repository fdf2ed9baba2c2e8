package unnamed;

/** Receives the colour picked in a colour picker dialog. */
public interface ColorSelectionHost {
    void onColorSelected(int color);
}
