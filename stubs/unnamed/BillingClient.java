package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Play billing service's client, which no registry here serves and which is not rebuilt.
 * It answers unpaid: it holds no purchases unless a test's own call to setPurchasesForTest gives some.
 * It knows no product details and cannot start a purchase flow (billing unavailable, code 3).
 */
public class BillingClient {
    private static final ArrayList<PurchaseRecord> sPurchases = new ArrayList<>();

    public boolean ready;

    /** For tests only: each product id becomes one purchase; no ids leaves the user unpaid again. */
    public static void setPurchasesForTest(String... products) {
        sPurchases.clear();
        for (String product : products) {
            sPurchases.add(new PurchaseRecord(Arrays.asList(product)));
        }
    }

    public ArrayList<PurchaseRecord> queryPurchases() {
        return new ArrayList<>(sPurchases);
    }

    /** Connects, and tells the listener on the main thread, as the service does. */
    public void startServiceConnection(ThemeErrorCallback listener) {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onBillingSetupFinished(new BillingResult(0)));
    }

    public boolean isConnectionReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public ArrayList queryProductDetails(List productIds, String productType) {
        return new ArrayList();
    }

    public BillingResult launchBillingFlow(Activity activity, String productId, String productType) {
        return new BillingResult(3);
    }
}
