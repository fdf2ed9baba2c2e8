package unnamed;

/** Renders itself to an edge with a scheme; the edge and scheme last passed are kept. */
public class Painter {
    public Edges edge;
    public Scheme scheme;

    /**
     * Only records the arguments, and each later call overwrites the kept edge and scheme.
     */
    public void renderTo(Edges edge, Scheme scheme) {
        this.edge = edge;
        this.scheme = scheme;
    }
}
