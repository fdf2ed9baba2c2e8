package unnamed;

import java.util.ArrayList;

/** The pricing phases of one subscription offer, in the order they are charged. */
public final class PricingPhases {
    /**
     * Stored as given and not copied, so changes to the caller's list show here.
     */
    public final ArrayList phases;

    public PricingPhases(ArrayList phases) {
        this.phases = phases;
    }
}
