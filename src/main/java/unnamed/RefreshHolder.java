package unnamed;

/** Holds the loader reloaded by a posted refresh. */
public class RefreshHolder {
    /**
     * This starts null. A refresh reloads whatever loader is here at the time it runs.
     */
    public Reloadable loader;

    /** Something that can load its data again. */
    public interface Reloadable {
        void reload();
    }
}
