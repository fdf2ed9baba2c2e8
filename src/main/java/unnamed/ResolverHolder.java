package unnamed;

/** Holds the font resolver of a paragraph. */
public class ResolverHolder {
    /**
     * Null until set; because it is held as Object, no resolver type is checked here.
     */
    public Object resolver;
}
