package unnamed;

/** A decoration art the user can pick: its name (stored in the decoration) and its drawable. */
public final class DecorationItem {
    public final String name;
    /**
     * The drawable that shows this item.
     */
    public final int resId;

    public DecorationItem(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
