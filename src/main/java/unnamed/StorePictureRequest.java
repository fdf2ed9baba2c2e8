/*
 * Bridge command handler named storePicture that keeps the activity the bridge returns at
 * construction.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

public final class StorePictureRequest extends BridgeCommandHandler {
    public final Activity activity;

    public StorePictureRequest(WebViewBridge webViewBridge, Map map) {
        super(2, webViewBridge, "storePicture");
        this.activity = webViewBridge.zzi();
    }
}
