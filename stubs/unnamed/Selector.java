package unnamed;

/** Stands in for a factory of the ads SDK's Dagger graphs (the ads SDK is not served): keeps its inputs and makes nothing. */
public final class Selector extends ProviderBase {

    public Selector(Object... inputs) {
        super(inputs);
    }
}
