package unnamed;

import java.util.ArrayList;

/** One offer of a subscription: its offer id (empty for the base plan), tags and pricing phases. */
public final class PlanOffer {
    public final String offerId;
    public final ArrayList tags;
    public final PricingPhases pricing;

    public PlanOffer(String offerId, ArrayList tags, PricingPhases pricing) {
        // An empty offerId marks the base plan rather than a specific offer.
        this.offerId = offerId;
        this.tags = tags;
        this.pricing = pricing;
    }
}
