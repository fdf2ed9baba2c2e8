package unnamed;

/** The edge a Painter renders to. */
public enum Edges {
    /**
     * The only constant, so a switch over Edges has one case.
     */
    SIDE
}
