// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the active-view JSON sent to the ad's web view. */
public interface JsonBuilder {
    JSONObject build(ActiveViewState state) throws JSONException;
}
