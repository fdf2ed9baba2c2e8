package unnamed;

/** Stands in for an ads SDK future fallback (the ads SDK is not served). */
public class da5 {
    public final int kind;

    public da5(int kind) {
        this.kind = kind;
    }
}
