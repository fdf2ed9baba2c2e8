/*
 * Shared default shapes; rectangle is one DefaultShape named RectangleShape.
 */
package unnamed;

/** The plain shapes. */
public final class ShapeDefaults {
    public static final DefaultShape rectangle = new DefaultShape("RectangleShape");

    private ShapeDefaults() {
    }
}
