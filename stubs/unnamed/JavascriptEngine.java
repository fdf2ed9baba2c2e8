// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import org.json.JSONObject;

/** Runs an ad's JavaScript function with JSON arguments. */
public interface JavascriptEngine {
    void invokeJavascript(JSONObject args, String function);
}
