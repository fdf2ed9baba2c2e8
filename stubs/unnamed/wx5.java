package unnamed;

/** Stands in for an ads SDK mediation callback wrapper (the ads SDK is not served). */
public class wx5 {
    public final lx5 callback;
    public final int kind;

    public wx5(lx5 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
