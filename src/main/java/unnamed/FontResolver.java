package unnamed;

/** Resolves fonts through its loader and keeps the last resolved result chain. */
public class FontResolver {
    /**
     * Typed Object, so callers cast it to the loader they expect.
     */
    public Object fontLoader;
    public AppPrefsHolder lastResult;
}
