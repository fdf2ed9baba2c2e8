package unnamed;

/** All layout axes in order. */
public final class Axes {
    /**
     * values() builds a new array on every call; this keeps one, VERTICAL first.
     */
    public static final Axis[] items = Axis.values();
}
