/*
 * Holds the immutable details of one queried product. These are its subscription offers, the main
 * one-time offer, which is exposed through a getter, and any further one-time offers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The details of one product: its id, subscription offers, and one-time purchase offers. */
public final class ProductInfo {
    public final String productId;
    public final List<PlanOffer> offers;
    public final ArrayList otherPurchaseOffers;
    private final PurchaseOffer purchaseOffer;

    public ProductInfo(String productId, List<PlanOffer> offers, PurchaseOffer purchaseOffer, ArrayList otherPurchaseOffers) {
        this.productId = productId;
        this.offers = offers;
        this.purchaseOffer = purchaseOffer;
        this.otherPurchaseOffers = otherPurchaseOffers;
    }

    /**
     * May be null when the product has no one-time offer, since the constructor accepts whatever
     * it is given.
     */
    public PurchaseOffer getPurchaseOffer() {
        return purchaseOffer;
    }
}
