// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Everything an ad loader works with: target, client, interceptors, config, request, analytics, trace, token and credentials. */
public class ComponentRegistry {
    public final Object[] parts;

    public ComponentRegistry(TargetInfo info, TargetOptions options, ClientHandler client, ComponentSet interceptors, AppConfig appConfig,
            RequestParams params, Analytics analytics, ContextTrace trace, Token token, Credentials credentials) {
        this.parts = new Object[]{info, options, client, interceptors, appConfig, params, analytics, trace, token, credentials};
    }
}
