package unnamed;

/** Stands in for a factory of the ads SDK's Dagger graphs (the ads SDK is not served): keeps its inputs and makes nothing. */
public final class AdSourceFactory extends ProviderBase {

    public AdSourceFactory(Object... inputs) {
        super(inputs);
    }
}
