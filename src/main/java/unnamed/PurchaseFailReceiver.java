/*
 * Listens for the purchase-fail broadcast and dismisses the prime screen's loading dialog. It does
 * this on every broadcast it receives, without looking at the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torrovex.ad.billing.PrimeActivity;

/** Closes the prime screen's loading dialog when a purchase failed. */
public final class PurchaseFailReceiver extends BroadcastReceiver {
    private final PrimeActivity activity;

    public PurchaseFailReceiver(int kind, PrimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.dismissLoadingDialog();
    }
}
