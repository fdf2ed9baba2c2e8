/*
 * Creating the manager starts the billing connection right away. Once connected, reportPurchases
 * tells the listener that setup has finished, then passes it the purchases queried from the
 * client.
 */
package unnamed;

import android.app.Activity;

/** Connects to the billing client, then reports the user's purchases to its listener. */
public class BillingManager {
    public final Activity activity;
    public final BillingUpdatesListener listener;
    public BillingClient client = new BillingClient();
    public boolean connected;

    public BillingManager(Activity activity, BillingUpdatesListener listener) {
        this.activity = activity;
        this.listener = listener;
        // The lambda captures this local, so the purchase query uses this client even if the field
        // is replaced later.
        BillingClient billingClient = client;
        Runnable reportPurchases = () -> {
            listener.onBillingClientSetupFinished();
            listener.onPurchasesUpdated(billingClient.queryPurchases());
        };
        billingClient.startServiceConnection(new ThemeErrorCallback(4, this, reportPurchases, false));
    }
}
