// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** Requests an ad auction and keeps the last server response. */
public class AuctionRequester {
    public ServerResponse lastResponse;
}
