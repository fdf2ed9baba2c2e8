package unnamed;

/** Stands in for a factory of the ads SDK's Dagger graphs (the ads SDK is not served): keeps its inputs and makes nothing. */
public final class Combiner extends ProviderBase {

    public Combiner(Object... inputs) {
        super(inputs);
    }
}
