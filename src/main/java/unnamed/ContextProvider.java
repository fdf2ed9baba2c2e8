package unnamed;

/** Gives the context its users are built with. */
public class ContextProvider {
    /**
     * Untyped, so nothing here checks that it holds a Context.
     */
    public Object context;
}
