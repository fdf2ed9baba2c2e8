package unnamed;

/** A node handed to a predicate that accepts every node. */
public final class NodeInput {
}
