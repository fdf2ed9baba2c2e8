package unnamed;

/** One card of the search page in the card manager: its key, its title and whether it is shown. */
public final class CardItem {
    public String key;
    public String title;
    /**
     * Set by the card list's check box whenever it changes.
     */
    public boolean selected;
}
