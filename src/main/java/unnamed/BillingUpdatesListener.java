package unnamed;

import java.util.ArrayList;

/** Hears from a BillingManager once the billing client is set up, and whenever the user's purchases are known. */
public interface BillingUpdatesListener {
    void onBillingClientSetupFinished();

    /**
     * A raw list; no element type is fixed here.
     */
    void onPurchasesUpdated(ArrayList purchases);
}
