package unnamed;

/** A Compose paint brush: what a shape or text is filled with. */
public class Brush {
}
