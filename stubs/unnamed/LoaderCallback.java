package unnamed;

/** Stand-in for an ads SDK internal: turns a loaded remote module into its interface (kind picks which). */
public class LoaderCallback {
    public final int kind;

    public LoaderCallback(int kind) {
        this.kind = kind;
    }
}
