package unnamed;

/** Stand-in for an ads SDK internal: a reference to the ads initializer. */
public class InitializerRef {
    public final Object initializer;

    public InitializerRef(AdsInitializer initializer) {
        this.initializer = initializer;
    }
}
