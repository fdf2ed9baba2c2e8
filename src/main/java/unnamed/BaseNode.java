package unnamed;

/** Base of the bundled UI nodes. */
public abstract class BaseNode {
}
