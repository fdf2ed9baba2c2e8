package unnamed;

/** A layout axis. */
public enum Axis {
    /**
     * Declaration order sets the ordinals and the order of Axes.items.
     */
    VERTICAL,
    HORIZONTAL
}
