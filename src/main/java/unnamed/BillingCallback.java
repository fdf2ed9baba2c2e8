package unnamed;

/** Hears the result of a product query that a QueryProductsTask ran. */
public interface BillingCallback {
    /**
     * The status and the query result arrive together in one call.
     */
    void onQueryResult(BillingResult billingResult, QueryResult queryResult);
}
