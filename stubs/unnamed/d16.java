package unnamed;

/** Stands in for an ads SDK future step (the ads SDK is not served). */
public class d16 {
    public final int kind;
    public final Object target;

    public d16(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
