// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

/** Turns a JSON ad response into the next step's future. */
public interface JsonResponseHandler {
    ListenableFuture handle(JSONObject json);
}
