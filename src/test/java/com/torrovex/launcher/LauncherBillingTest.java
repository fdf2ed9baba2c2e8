/*
 * Checks how the launcher derives its prime status from the purchases BillingClient reports. With
 * none it stays unpaid. A one-time key sets the purchased flag, and a half-year subscription sets
 * the subscriber flag; either makes mIsPrimeUser true. Each flag is read with the opposite of the
 * expected value as its default, so a missing key fails the check.
 */
package com.torrovex.launcher;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torrovex.launcher.data.UserFonts;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BillingClient;

@RunWith(RobolectricTestRunner.class)
public class LauncherBillingTest {

    @After
    public void unpaid() {
        // Purchases set for testing are held by the BillingClient class, so they are cleared after
        // each test to keep them out of the next test's launcher.
        BillingClient.setPurchasesForTest();
    }

    @Test
    public void noPurchaseLeavesTheLauncherUnpaidAndThePrimeKeyMakesItPrime() throws Exception {
        Launcher launcher = LauncherTest.startLauncher();
        assertFalse(launcher.mIsPrimeUser);
        assertFalse(UserFonts.getBooleanCustomDefault(launcher, "is_purchased", false));
        assertFalse(UserFonts.getBooleanCustomDefault(launcher, "is_sub_user", true));

        // A second launcher is started so the new purchase is read during its start-up.
        BillingClient.setPurchasesForTest("oreo_o_prime_key");
        launcher = LauncherTest.startLauncher();
        assertTrue(launcher.mIsPrimeUser);
        assertTrue(UserFonts.getBooleanCustomDefault(launcher, "is_purchased", false));
        assertFalse(UserFonts.getBooleanCustomDefault(launcher, "is_sub_user", true));
    }

    @Test
    public void aSubscriptionMakesTheLauncherPrimeAsASubscriber() throws Exception {
        BillingClient.setPurchasesForTest("o_launcher_subs_per_half_year");
        Launcher launcher = LauncherTest.startLauncher();
        assertTrue(launcher.mIsPrimeUser);
        assertTrue(UserFonts.getBooleanCustomDefault(launcher, "is_sub_user", false));
        assertFalse(UserFonts.getBooleanCustomDefault(launcher, "is_purchased", false));
    }
}
