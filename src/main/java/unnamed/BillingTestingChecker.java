/*
 * Reads the app's manifest meta-data through the activity's package manager to tell whether the
 * billing-overrides testing flag is on, and reports false whenever the lookup fails.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public final class BillingTestingChecker {
    public volatile BillingListener billingListener;
    public volatile BillingClientWrapper billingClientWrapper;
    public final AppCompatActivity activity;
    public volatile boolean testing;

    public BillingTestingChecker(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final boolean isBillingTestingEnabled() {
        try {
            Context context = this.activity;
            // 128 is PackageManager.GET_META_DATA. A missing key gives the false default, and a
            // null metaData bundle throws, which the catch turns into false.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            BillingLogger.warn("BillingClient");
            return false;
        }
    }
}
