package unnamed;

/** A callback of a kind on a target. */
public class iy4 {
    public final int kind;
    public final Object target;

    /**
     * Both fields are final; kind and target never change after construction.
     */
    public iy4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
