package unnamed;

/** Holds the sidebar that a posted callback opens. */
public class SidebarCallback {
    /**
     * Typed as Object, so users cast it to the sidebar they expect.
     */
    public final Object owner;

    public SidebarCallback(Object owner) {
        this.owner = owner;
    }
}
