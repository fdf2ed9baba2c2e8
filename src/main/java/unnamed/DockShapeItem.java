package unnamed;

/** One shape that dock icons can take. */
public final class DockShapeItem {
}
