package unnamed;

/** Stands in for an ads SDK pipeline stage (the ads SDK is not served). */
public class vt5 {
    public final int kind;
    public final Object first;
    public final Object second;

    public vt5(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
