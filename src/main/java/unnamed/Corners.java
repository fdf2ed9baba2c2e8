package unnamed;

/** The four corner brushes of a shape; any may be null. */
public final class Corners {
    public final Brush topStart;
    public final Brush topEnd;
    public final Brush bottomEnd;
    public final Brush bottomStart;

    /**
     * Stored as given. A null corner is not replaced by any default brush.
     */
    public Corners(Brush topStart, Brush topEnd, Brush bottomEnd, Brush bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
