// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.app.Activity;

/** The ad web view that scripts and gmsg handlers talk to. */
public interface WebViewBridge {
    /** The activity of the web view, or null when it has none. */
    Activity zzi();
}
