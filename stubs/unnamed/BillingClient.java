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
 * It lists the two products that the prime screen asks for, at the made-up prices below, but cannot
 * start a purchase flow (billing unavailable, code 3), so nothing gets bought through it.
 */
public class BillingClient {
    public static final String ONE_TIME_PRICE = "$29.99";
    public static final long ONE_TIME_PRICE_MICROS = 29_990_000L;
    public static final String YEARLY_PRICE = "$19.99";
    public static final long YEARLY_PRICE_MICROS = 19_990_000L;
    /** The first year of the yearly plan's "first-year" offer, before the plan's own price. */
    public static final String FIRST_YEAR_PRICE = "$9.99";
    public static final long FIRST_YEAR_PRICE_MICROS = 9_990_000L;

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
        // Setup here always succeeds with code 0 (OK), unlike the real client, which can report
        // failures.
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
        // Any other id gives nothing here, unlike the real service, which answers every published
        // product.
        ArrayList products = new ArrayList();
        if ("inapp".equals(productType) && productIds.contains("oreo_o_prime_key")) {
            products.add(new ProductInfo("oreo_o_prime_key", null,
                    new PurchaseOffer(ONE_TIME_PRICE, ONE_TIME_PRICE_MICROS, null, null), null));
        }
        if ("subs".equals(productType) && productIds.contains("o_launcher_subs_per_year")) {
            PricePhase yearly = new PricePhase(YEARLY_PRICE, YEARLY_PRICE_MICROS, "P1Y");
            PricePhase firstYear = new PricePhase(FIRST_YEAR_PRICE, FIRST_YEAR_PRICE_MICROS, "P1Y");
            List<PlanOffer> offers = Arrays.asList(
                    new PlanOffer("first-year", new ArrayList(), new PricingPhases(new ArrayList(Arrays.asList(firstYear, yearly)))),
                    new PlanOffer("", new ArrayList(), new PricingPhases(new ArrayList(Arrays.asList(yearly)))));
            products.add(new ProductInfo("o_launcher_subs_per_year", offers, null, null));
        }
        return products;
    }

    public BillingResult launchBillingFlow(Activity activity, String productId, String productType) {
        return new BillingResult(3);
    }
}
