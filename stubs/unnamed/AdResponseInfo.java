// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import org.json.JSONObject;

/** The ad response for one adapter: ad unit key, adapter parameters and bid response. */
public final class AdResponseInfo {
    public String adUnitKey;
    public JSONObject adapterParams;
    public String bidResponse;
}
