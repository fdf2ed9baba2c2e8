package unnamed;

/** A press or drag that started on a node. */
public final class StartInteraction {
}
