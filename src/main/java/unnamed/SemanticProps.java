package unnamed;

/** The semantics property keys the app reads. */
public final class SemanticProps {
    /** The text of a node: a list of TextValue. */
    public static final PropertyKey text = new PropertyKey("Text");

    /**
     * Holds constants only; never instantiated.
     */
    private SemanticProps() {
    }
}
