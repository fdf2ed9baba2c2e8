// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A Dagger factory of the ads SDK's native-ad graph: keeps the inputs it was built from and makes nothing. */
public final class NativeAssetFactory extends ProviderBase {
    public NativeAssetFactory(Object... inputs) {
        super(inputs);
    }
}
