// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The ad SDK's per-request context module; holds the request info. */
public class ContextModule {
    public RequestInfo requestInfo;
}
