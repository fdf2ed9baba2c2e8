package unnamed;

/** One segment of a vector path; kind says which path command it is. */
public abstract class PathSegment {
    public final int kind;

    /**
     * The kind is fixed at construction, and subclasses pass in their command code.
     */
    public PathSegment(int kind) {
        this.kind = kind;
    }
}
