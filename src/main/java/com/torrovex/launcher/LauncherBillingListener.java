/*
 * Reacts to purchase updates by marking the launcher as a prime user when any purchase holds one
 * of the listed one-time or subscription products. It then saves the subscription flag and
 * publishes the prime state to a static flag. The launcher is held through a weak reference, and
 * an update is dropped if the launcher is gone or the list is null.
 */
package com.torrovex.launcher;

import com.torrovex.launcher.data.UserFonts;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.BillingUpdatesListener;
import unnamed.PurchaseRecord;
import unnamed.ThemeFlags;

final class LauncherBillingListener implements BillingUpdatesListener {
    WeakReference<Launcher> weakReference;

    @Override
    public final void onBillingClientSetupFinished() {
    }

    public LauncherBillingListener() {
    }

    @Override
    public final void onPurchasesUpdated(ArrayList purchases) {
        Launcher launcher = this.weakReference.get();
        if (launcher != null && purchases != null) {
            PurchaseRecord purchase;
            // Reset for each update, so is_sub_user reflects only the current list; mIsPrimeUser
            // is only ever set to true here and never cleared.
            boolean isSubscribed = false;
            for (int i = 0; i < purchases.size(); i++) {
                purchase = (PurchaseRecord) purchases.get(i);
                if (purchase.getProducts().contains("oreo_o_prime_key")) {
                    // Only the one-time key also stores is_purchased; the subscription keys don't.
                    UserFonts.putBoolean(launcher, "is_purchased", true);
                    launcher.mIsPrimeUser = true;
                }
                if (purchase.getProducts().contains("o_launcher_subs_per_month") || purchase.getProducts().contains("o_launcher_subs_per_half_year") || purchase.getProducts().contains("o_launcher_subs_per_year") || purchase.getProducts().contains("note_8_launcher_prime_key")) {
                    launcher.mIsPrimeUser = true;
                    isSubscribed = true;
                }
            }
            UserFonts.putBoolean(launcher, "is_sub_user", isSubscribed);
            // Copies the launcher's flag, which may already be true from an earlier update, into
            // the static flag.
            ThemeFlags.primeUnlocked = launcher.mIsPrimeUser;
        }
    }
}
