// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** A factory of the ads SDK's Dagger graphs (the context task factory of a ServiceComponent): keeps its inputs and makes nothing. */
public final class ContextTaskFactory extends ProviderBase {
    public ContextTaskFactory(Object... inputs) {
        super(inputs);
    }
}
