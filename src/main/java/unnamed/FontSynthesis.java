package unnamed;

/** Which font parts may be synthesized: 0 none, 1 all, 2 weight, 3 style. */
public final class FontSynthesis {
    public final int value;

    /**
     * Not range-checked; values outside 0 to 3 are kept as given.
     */
    public FontSynthesis(int value) {
        this.value = value;
    }
}
