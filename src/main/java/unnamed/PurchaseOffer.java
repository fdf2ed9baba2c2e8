package unnamed;

/**
 * A one-time purchase offer: its price, the full price before a discount if any, and the discount
 * as a pair of (percentage, saved PriceAmount), either of which may be null.
 */
public final class PurchaseOffer {
    public final String formattedPrice;
    public final long priceMicros;
    /**
     * Boxed so that null can mean there is no full price. Compare values with equals, not ==.
     */
    public final Long fullPriceMicros;
    /**
     * Either part of the pair may be null.
     */
    public final ObjectPair discountInfo;

    public PurchaseOffer(String formattedPrice, long priceMicros, Long fullPriceMicros, ObjectPair discountInfo) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.fullPriceMicros = fullPriceMicros;
        this.discountInfo = discountInfo;
    }
}
