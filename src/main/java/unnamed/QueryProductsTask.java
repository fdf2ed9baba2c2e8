/*
 * Queries product details from the billing client, in-app ids first and then subscription ids. It
 * merges both into one list and passes it to the callback with response code 0.
 */
package unnamed;

import java.util.ArrayList;

/** Queries the details of the in-app and subscription products, then hands them to the callback. */
public final class QueryProductsTask implements Runnable {
    private final BillingManager manager;
    private final ArrayList inAppIds;
    private final BillingCallback callback;
    private final ArrayList subscriptionIds;

    public QueryProductsTask(BillingManager manager, ArrayList inAppIds, BillingCallback callback, ArrayList subscriptionIds) {
        this.manager = manager;
        this.inAppIds = inAppIds;
        this.callback = callback;
        this.subscriptionIds = subscriptionIds;
    }

    @Override
    public void run() {
        ArrayList products = new ArrayList();
        // In-app products come first in the merged list, followed by subscriptions.
        products.addAll(manager.client.queryProductDetails(inAppIds, "inapp"));
        products.addAll(manager.client.queryProductDetails(subscriptionIds, "subs"));
        // The code is fixed at 0 here, whatever the queries returned.
        callback.onQueryResult(new BillingResult(0), new QueryResult(products));
    }
}
