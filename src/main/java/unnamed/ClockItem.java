package unnamed;

/** One line of text shown by a clock widget. */
public final class ClockItem {
    /**
     * Fixed at construction, so new text needs a new item.
     */
    public final String text;

    public ClockItem(String text) {
        this.text = text;
    }
}
