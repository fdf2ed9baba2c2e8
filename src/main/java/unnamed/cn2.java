package unnamed;

/** A pointer input handler in the node tree. */
public class cn2 {
}
