package unnamed;

/** The outline a shape gives for one size. */
public abstract class ShapeOutline {
}
