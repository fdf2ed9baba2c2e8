package unnamed;

/** Stands in for an ads SDK future fallback (the ads SDK is not served). */
public class rt5 {
    public final int kind;
    public final Object target;

    public rt5(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
