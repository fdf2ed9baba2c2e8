/*
 * Follows a locked setting to the purchase screen. Tapping the folder background colour setting
 * starts PrimeActivity, which forwards to PrimeActivityNew and finishes. That screen lists seven
 * features and two offers with their prices. A tap on the yearly offer shows a loading dialog,
 * ends in a purchase-fail broadcast and leaves the user without paid status.
 */
package com.torrovex.ad.billing;

import static com.torrovex.launcher.setting.SettingsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrovex.launcher.setting.SettingsActivity;
import com.torrovex.launcher.setting.SettingsScreens;
import com.torrovex.launcher.util.Themes;
import com.welrovan.oreo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PrimeActivityTest {

    @Test
    public void aLockedSettingOpensThePricesAndBuyGoesToBillingWithoutMakingThePrime() {
        SettingsActivity settings = SettingsScreens.open().get();
        tap(settings, "pref_folder");
        tap(settings, "pref_folder_background_color");
        // The intent started by the settings screen is replayed into a PrimeActivity. Because that
        // activity only forwards, it is already finishing right after setup.
        PrimeActivity forwarder = Robolectric.buildActivity(PrimeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(forwarder.isFinishing());
        PrimeActivity prime = Robolectric.buildActivity(PrimeActivityNew.class,
                shadowOf(forwarder).getNextStartedActivity()).setup().get();
        // Running 100 ms of main-looper time lets delayed main-thread work finish before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The features list holds the seven prime features.
        assertEquals(7, ((RecyclerView) prime.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("Yearly plan: $9.99/year", ((TextView) prime.findViewById(R.id.year_sub_textview)).getText().toString());
        assertEquals("50 % Off", ((TextView) prime.findViewById(R.id.year_sub_badge)).getText().toString().trim());
        assertEquals("One time paid: $29.99", ((TextView) prime.findViewById(R.id.one_time_buy_text)).getText().toString());
        // The one-time offer has no badge, unlike the yearly offer above it.
        assertEquals(View.GONE, prime.findViewById(R.id.one_time_buy_badge).getVisibility());

        prime.findViewById(R.id.year_sub_container).performClick();
        assertTrue(prime.loadingDialog.isShowing());
        // Running the queued main-thread work delivers the result. loadingDialog is then null, not
        // merely hidden.
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in cannot start the flow, so the purchase-fail broadcast closes the loading dialog.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.welrovan.oreo.SEND_PURCHASE_FAIL_INTENT", answer.getAction());
        assertNull(prime.loadingDialog);
        // The failed flow must not mark the user as paid.
        assertFalse(Themes.isPrimeUser(prime));
    }
}
