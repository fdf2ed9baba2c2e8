// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A factory of the ads SDK's Dagger graphs: keeps its inputs and makes nothing. */
public final class HolderFactory extends ProviderBase {
    public HolderFactory(Object... inputs) {
        super(inputs);
    }
}
