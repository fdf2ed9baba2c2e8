package unnamed;

/** Stands in for an ads SDK future step (the ads SDK is not served). */
public class ka5 {
    public final int kind;

    public ka5(int kind) {
        this.kind = kind;
    }
}
