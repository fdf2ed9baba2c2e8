package unnamed;

/** A factory of a kind. */
public class df6 {
    /**
     * Fixed at construction; the class holds no other state.
     */
    public final int kind;

    public df6(int kind) {
        this.kind = kind;
    }
}
