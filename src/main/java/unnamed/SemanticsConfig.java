package unnamed;

/** The semantics of a layout node. */
public class SemanticsConfig {
    /**
     * False unless set; public and mutable.
     */
    public boolean clearsChildren;
}
