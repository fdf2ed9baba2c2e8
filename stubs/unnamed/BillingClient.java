package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Stand-in for the Play billing service's client, which no registry here serves and which is not rebuilt.
 * It answers unpaid: it holds no purchases unless a test's own call to setPurchasesForTest gives some.
 */
public class BillingClient {
    private static final ArrayList<PurchaseRecord> sPurchases = new ArrayList<>();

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
}
