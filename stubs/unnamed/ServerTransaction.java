// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

/** One ad server exchange; request.config holds its request configuration. */
public final class ServerTransaction {
    public final Request request;

    public ServerTransaction(Request request) {
        this.request = request;
    }

    /** The request side of the exchange. */
    public static final class Request {
        public final Object config;

        public Request(Object config) {
            this.config = config;
        }
    }
}
