// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** The context of one ad request: the exchange, the response and the adapter name. */
public final class RequestContext {
    public final ServerTransaction transaction;
    public final AdResponseInfo response;
    public final String adapterName;

    public RequestContext(ServerTransaction transaction, AdResponseInfo response, String adapterName) {
        this.transaction = transaction;
        this.response = response;
        this.adapterName = adapterName;
    }
}
