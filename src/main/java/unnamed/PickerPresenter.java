package unnamed;

/** Presents a time picker's input (clock face or text fields). */
public interface PickerPresenter {
    /**
     * Redraws the current input from the picker's state after that state changes.
     */
    void invalidate();
}
