package unnamed;

import android.content.Intent;

/**
 * Starts the purchase flow for one product; when the flow cannot start, the purchase-fail broadcast
 * tells the prime screen to close its loading dialog.
 */
public final class PurchaseTask implements Runnable {
    private final BillingManager manager;
    private final String productId;
    private final String productType;

    public PurchaseTask(BillingManager manager, String productId, String productType) {
        this.manager = manager;
        this.productId = productId;
        this.productType = productType;
    }

    @Override
    public void run() {
        BillingResult result = manager.client.launchBillingFlow(manager.activity, productId, productType);
        // Any non-zero response code counts as a failure.
        if (result.responseCode != 0) {
            // setPackage keeps the broadcast inside this app, so only its own receivers get it.
            manager.activity.sendBroadcast(new Intent("com.welrovan.oreo.SEND_PURCHASE_FAIL_INTENT")
                    .setPackage(manager.activity.getPackageName()));
        }
    }
}
