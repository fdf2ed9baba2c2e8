package unnamed;

import android.app.Activity;

/** Connects to the billing client, then reports the user's purchases to its listener. */
public class BillingManager {
    public BillingManager(Activity activity, BillingUpdatesListener listener) {
        listener.onBillingClientSetupFinished();
        listener.onPurchasesUpdated(new BillingClient().queryPurchases());
    }
}
