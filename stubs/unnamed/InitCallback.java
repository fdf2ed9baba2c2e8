package unnamed;

/** Stand-in for an ads SDK internal: the callback that holds the adapter initializer. */
public class InitCallback {
    public final Object initializer;

    public InitCallback(AdapterInitializer initializer) {
        this.initializer = initializer;
    }
}
