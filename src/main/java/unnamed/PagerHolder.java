package unnamed;

/** Holds a view pager. */
public class PagerHolder {
    /**
     * Typed as Object, so callers cast it to the pager type they expect.
     */
    public Object pager;
}
