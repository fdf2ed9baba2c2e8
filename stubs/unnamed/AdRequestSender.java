// Stand-in for an internal class of the Google Mobile Ads SDK, which no registry serves; the app shows no ads.
package unnamed;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONObject;

/** Sends an ad request built from signals. */
public interface AdRequestSender {
    ListenableFuture send(JSONObject signals, Bundle extras, boolean preload);
}
