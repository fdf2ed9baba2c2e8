package unnamed;

import java.util.List;

/** Stand-in for a Play billing internal: hears updated purchases. */
public interface PurchasesListener {
    void onPurchasesUpdated(BillingResult result, List purchases);
}
