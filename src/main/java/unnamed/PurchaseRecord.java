package unnamed;

import java.util.ArrayList;
import java.util.List;

/** One purchase of the user: the product ids that it bought. */
public class PurchaseRecord {
    private final ArrayList<String> products;

    public PurchaseRecord(List<String> products) {
        // Copied, so later changes to the caller's list do not show here.
        this.products = new ArrayList<>(products);
    }

    public List<String> getProducts() {
        // Returns the internal list, so a caller's changes alter this record.
        return products;
    }
}
