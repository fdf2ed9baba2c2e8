package unnamed;

/** Stands in for an ads SDK future step (the ads SDK is not served). */
public class ea6 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ea6(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
