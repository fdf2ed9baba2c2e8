// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import java.util.List;

/** Loads preloaded ad responses and pings the error URLs of failed ones. */
public class PreloadedLoader {
    public AdRequestInfo requestParams;
    public UrlPinger urlPinger;

    /** Sends GET pings to a list of URLs. */
    public interface UrlPinger {
        void pingUrls(List urls, Object extra);
    }
}
