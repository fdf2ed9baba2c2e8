// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A factory of the ads SDK's Dagger graphs that reads one value (by selector) of a request config; it makes nothing. */
public final class ConfigValueSource extends ProviderBase {
    public ConfigValueSource(Object... inputs) {
        super(inputs);
    }
}
