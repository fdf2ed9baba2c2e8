package unnamed;

/** One pricing phase of a subscription offer: its price and billing period (e.g. "P1Y"). */
public final class PricePhase {
    public final String formattedPrice;
    /**
     * The price in micros, so 2.99 is 2990000. billingPeriod is an ISO 8601 duration.
     */
    public final long priceMicros;
    public final String billingPeriod;

    public PricePhase(String formattedPrice, long priceMicros, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.priceMicros = priceMicros;
        this.billingPeriod = billingPeriod;
    }
}
