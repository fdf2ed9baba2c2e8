package unnamed;

import java.util.List;

/** The products that a product query found (ProductInfo items). */
public class QueryResult {
    /**
     * The items are ProductInfo objects, and the list is stored as given.
     */
    public final List purchases;

    public QueryResult(List purchases) {
        this.purchases = purchases;
    }
}
