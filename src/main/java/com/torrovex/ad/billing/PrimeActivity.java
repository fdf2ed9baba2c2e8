/*
 * Drives the premium purchase screen. It lays out a horizontal feature pager and shows price slots
 * with spinners for a one-time buy and a yearly plan. It connects a BillingManager that queries
 * both products and starts purchases. Billing callbacks return through the three implemented
 * interfaces, and purchase results are written as UserFonts flags. A tap on a price container
 * starts a purchase only when the user is not already premium and the matching price flag is true.
 * Receivers and delayed runnables set up in onCreate are torn down in onDestroy.
 */
package com.torrovex.ad.billing;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.welrovan.oreo.R;
import com.torrovex.launcher.data.UserFonts;
import com.torrovex.launcher.databinding.ActivityPrimeS20Binding;
import com.torrovex.launcher.util.Themes;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result.Failure;
import kotlin.Unit;

import unnamed.AlertDialogBuilder;
import unnamed.DialogParams;
import unnamed.AppUtils;
import unnamed.ActionClickListener;
import unnamed.BillingCallback;
import unnamed.BillingClient;
import unnamed.BillingManager;
import unnamed.BillingResult;
import unnamed.BillingUpdatesListener;
import unnamed.ColorResources;
import unnamed.CollectionUtils;
import unnamed.DispatchTask;
import unnamed.ListAccessor;
import unnamed.PlanOffer;
import unnamed.PricePhase;
import unnamed.ProgressHider;
import unnamed.PurchaseFailReceiver;
import unnamed.PurchaseRecord;
import unnamed.PurchaseTask;
import unnamed.QueryProductsTask;
import unnamed.QueryResult;
import unnamed.ResultUtils;
import unnamed.SpacingDecoration;
import unnamed.ScrollListener;
import unnamed.StringUtils;
import unnamed.ThemeErrorCallback;
import unnamed.ThemeHelper;
import unnamed.ThemeTaskRunnable;
import unnamed.ThemeReceiver;
import unnamed.ViewBinder;

public class PrimeActivity extends AppCompatActivity implements BillingCallback, View.OnClickListener, BillingUpdatesListener {
    public TextView yearSubText;
    public View yearSubContainer;
    public TextView oneTimeBuyText;
    public View oneTimeBuyContainer;
    public ProgressBar yearSubProgress;
    public ProgressBar oneTimeBuyProgress;
    /**
     * While either flag is false, or billingFailed is true, onClick shows the price-unavailable
     * toast instead of starting that purchase.
     */
    public boolean yearSubPriceAvailable = false;
    public boolean oneTimePriceAvailable = false;
    public AlertDialog loadingDialog;
    public BillingManager billingManager;
    public PurchaseFailReceiver purchaseFailReceiver;

    public static final int DEFAULT_VALUE = 0;
    public boolean billingFailed = false;
    /**
     * Posted on yearSubText 5 seconds after onCreate and removed in onDestroy, so it never runs
     * against a destroyed screen.
     */
    public final ProgressHider progressHider = new ProgressHider(this, 0);
    public final ThemeReceiver finishReceiver = new ThemeReceiver(5, this);
    public TextView oneTimeBuyBadge;
    public TextView yearSubBadge;

    /**
     * Shows the badge only for a non-null discount from 1 to 99 inclusive; null, 0, 100 or any
     * other value hides it with GONE.
     */
    public static void showDiscountBadge(TextView badgeView, Integer discount) {
        if (badgeView == null) return;
        if (discount != null) {
            if (discount >= 1 && discount <= 99) {
                String discountText = StringUtils.concat(discount, " ", "% Off ");
                // Any badge text longer than nine characters is cut to its first nine.
                badgeView.setText(discountText.length() > 9 ? discountText.substring(0, 9) : discountText);
                badgeView.setVisibility(0);
                return;
            }
        }
        badgeView.setVisibility(View.GONE);
    }

    /**
     * Picks the first price phase whose billingPeriod is exactly the ISO 8601 one-year period
     * "P1Y", and returns null when the phase list is null or empty.
     */
    public static PricePhase findYearlyOffer(PlanOffer productDetailsData) {
        ArrayList offers = productDetailsData.pricing.phases;
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        Iterator it = offers.iterator();
        while (it.hasNext()) {
            PricePhase offer = (PricePhase) it.next();
            if (TextUtils.equals("P1Y", offer.billingPeriod)) {
                return offer;
            }
        }
        // When no phase is yearly, the result is whatever ListAccessor.get returns for argument 1
        // on the same list.
        return (PricePhase) ListAccessor.get(1, offers);
    }

    /**
     * Opens PrimeActivityNew from any context, so the flag below is FLAG_ACTIVITY_NEW_TASK, which
     * a non-activity context requires. A failed start is wrapped in a Kotlin Result failure and
     * only has its stack trace printed, so callers never see an exception.
     */
    public static void startPrimeActivity(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, (Class<?>) PrimeActivityNew.class));
        intent.setFlags(268435456);
        Object result;
        try {
            context.startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            exceptionOrNull.printStackTrace();
        }
    }

    /**
     * Only PrimeActivityNew builds the screen, because the layout comes from its binding field; a
     * plain PrimeActivity forwards and finishes.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ThemeHelper.applyTheme(this);
        if (this instanceof PrimeActivityNew) {
            PrimeActivityNew primeActivityNew = (PrimeActivityNew) this;
            // The binding must be assigned before any getBinding call below, because getBinding
            // throws while it is unset.
            primeActivityNew.binding = (ActivityPrimeS20Binding) ViewBinder.setContentView(primeActivityNew, R.layout.activity_prime_s20);
            primeActivityNew.getBinding().root.postDelayed(new ThemeTaskRunnable(14, primeActivityNew), 100L);
            primeActivityNew.getBinding().recyclerView.addItemDecoration(new SpacingDecoration(0, primeActivityNew));
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(primeActivityNew.getBinding().recyclerView);
            // Orientation 0 makes the pager horizontal, and the attached PagerSnapHelper settles
            // on one page per swipe.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(primeActivityNew, 0, false);
            primeActivityNew.getBinding().recyclerView.setLayoutManager(linearLayoutManager);
            primeActivityNew.getBinding().recyclerView.addOnScrollListener(new ScrollListener(pagerSnapHelper, primeActivityNew, linearLayoutManager));
            AppUtils.applySystemBarPadding(primeActivityNew.getBinding().root, true);
            AppUtils.setupNavigationBar(getWindow());
            AppUtils.setupStatusBar(getWindow());

            IntentFilter filter = new IntentFilter();
            filter.addAction("receiver_finish");
            // Registered as not exported (flag 4), and any registration failure is swallowed;
            // onDestroy unregisters it the same way.
            try { ContextCompat.registerReceiver(this, this.finishReceiver, filter, 4); } catch (Exception e) {}

            getWindow().setBackgroundDrawable(null);
            this.oneTimeBuyContainer = findViewById(R.id.one_time_buy_container);
            this.oneTimeBuyText = findViewById(R.id.one_time_buy_text);
            this.oneTimeBuyProgress = findViewById(R.id.one_time_buy_progress);
            this.oneTimeBuyBadge = findViewById(R.id.one_time_buy_badge);
            this.yearSubContainer = findViewById(R.id.year_sub_container);
            this.yearSubText = findViewById(R.id.year_sub_textview);
            this.yearSubProgress = findViewById(R.id.year_sub_progress);
            this.yearSubBadge = findViewById(R.id.year_sub_badge);
            this.yearSubText.setSelected(true);
            // Prices start as "--" placeholders with spinners visible (0 is VISIBLE) until the
            // queried prices replace them.
            TextView textView = this.oneTimeBuyText;
            if (textView != null) {
                textView.setText((CharSequence) "One time paid: --");
            }
            this.yearSubText.setText((CharSequence) "Yearly plan: --/year");
            View view = this.oneTimeBuyProgress;
            if (view != null) {
                view.setVisibility(0);
            }
            View yearProgress = this.yearSubProgress;
            if (yearProgress != null) {
                yearProgress.setVisibility(0);
            }
            this.yearSubText.postDelayed(this.progressHider, 5000L);
            View closeButton = findViewById(R.id.close);
            if (closeButton != null) {
                closeButton.setOnClickListener(new ActionClickListener(12, primeActivityNew));
            }
            this.oneTimeBuyContainer.setOnClickListener(this);
            this.yearSubContainer.setOnClickListener(this);
            // The activity is passed as both arguments, so the billing manager reports back
            // through this class's listener methods.
            this.billingManager = new BillingManager(this, this);
            this.purchaseFailReceiver = new PurchaseFailReceiver(5, primeActivityNew);
            // Listens only for the app's purchase-fail action, also not exported.
            ContextCompat.registerReceiver(this, this.purchaseFailReceiver, new IntentFilter("com.welrovan.oreo.SEND_PURCHASE_FAIL_INTENT"), 4);
            return;
        }
        // Plain PrimeActivity only forwards to PrimeActivityNew and closes itself.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(this, (Class<?>) PrimeActivityNew.class));
        intent.setFlags(268435456);
        Object result;
        try {
            startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            exceptionOrNull.printStackTrace();
        }
        finish();
    }

    /**
     * Queries one subscription id and one in-app id. If the manager is already connected the query
     * runs at once; otherwise it is handed to the connection callback after
     * startServiceConnection.
     */
    @Override
    public final void onBillingClientSetupFinished() {
        ArrayList subscriptionIds = new ArrayList();
        subscriptionIds.add("o_launcher_subs_per_year");
        ArrayList inAppIds = new ArrayList();
        inAppIds.add("oreo_o_prime_key");
        BillingManager billingManager = this.billingManager;
        QueryProductsTask queryProductsTask = new QueryProductsTask(billingManager, inAppIds, this, subscriptionIds);
        if (billingManager.connected) {
            queryProductsTask.run();
            return;
        }
        billingManager.client.startServiceConnection(new ThemeErrorCallback(4, billingManager, queryProductsTask, false));
    }

    /**
     * Only a response code of zero with a non-empty purchase list leads anywhere: the handling is
     * posted to the UI thread, and every other result is ignored.
     */
    @Override
    public final void onQueryResult(BillingResult billingResult, QueryResult queryResult) {
        List purchases = queryResult.purchases;
        if (billingResult.responseCode == 0 && CollectionUtils.isNotEmpty(purchases)) {
            runOnUiThread(new DispatchTask(7, this, purchases));
        }
    }

    /**
     * Returns true only when a showing dialog was actually dismissed, and the field is cleared so
     * the next back press falls through. It returns false once the activity is finishing or
     * destroyed.
     */
    public final boolean dismissLoadingDialog() {
        if (!isFinishing()) {
            if (!isDestroyed()) {
                Dialog dialog = this.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.loadingDialog.dismiss();
                    this.loadingDialog = null;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        // The first back press while the loading dialog is up only closes the dialog and does not
        // leave the screen.
        if (dismissLoadingDialog()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TextView textView = this.yearSubText;
        if (textView != null) {
            // Stops the pending 5-second runnable from running after destruction.
            textView.removeCallbacks(this.progressHider);
        }
        // Unregistering a receiver that is not registered throws, so the exception is swallowed
        // here.
        try { unregisterReceiver(this.finishReceiver); } catch (Exception e) {}
        BillingManager billingManager = this.billingManager;
        if (billingManager != null) {
            BillingClient billingClient = billingManager.client;
            // The client connection is ended only if the client reports ready, and the client
            // reference is nulled afterwards.
            if (billingClient != null && (billingClient.ready ? true : billingClient.isConnectionReady())) {
                billingManager.client.endConnection();
                billingManager.client = null;
            }
        }
        PurchaseFailReceiver receiver = this.purchaseFailReceiver;
        if (receiver != null) {
            try { unregisterReceiver(receiver); } catch (Exception e) {}
        }
    }

    /**
     * Scans the purchases in order. A subscription product ends the scan; the one-time product
     * sets "is_purchased" and the scan continues. For example, [one-time record, yearly record]
     * sets is_purchased, then marks the user a subscriber and stops. With [yearly record, one-time
     * record] the one-time record is never reached.
     */
    @Override
    public final void onPurchasesUpdated(ArrayList arrayList) {
        int hasPurchase;
        boolean isSubscriber;
        if (arrayList != null) {
            hasPurchase = 0;
            int index = 0;
            while (true) {
                if (index < arrayList.size()) {
                    PurchaseRecord purchaseRecord = (PurchaseRecord) arrayList.get(index);
                    // Monthly, half-year and yearly subscription ids all count, though this screen
                    // offers only the yearly one.
                    if (purchaseRecord.getProducts().contains("o_launcher_subs_per_month") || purchaseRecord.getProducts().contains("o_launcher_subs_per_half_year") || purchaseRecord.getProducts().contains("o_launcher_subs_per_year")) {
                        isSubscriber = true;
                        hasPurchase = 1;
                        break;
                    } else if (purchaseRecord.getProducts().contains("oreo_o_prime_key")) {
                        UserFonts.putBoolean(this, "is_purchased", true);
                        hasPurchase = 1;
                    }
                    index++;
                } else {
                    isSubscriber = false;
                    break;
                }
            }
        } else {
            hasPurchase = 0;
            isSubscriber = false;
        }
        // The premium toast (length 1, LENGTH_LONG) appears if any matching purchase was found.
        if (hasPurchase != 0) {
            Toast.makeText(this, R.string.prime_user, 1).show();
        }
        // Always written, so a null list or a list without a subscription resets "is_sub_user" to
        // false.
        UserFonts.putBoolean(this, "is_sub_user", isSubscriber);
    }

    /**
     * Each container checks premium status first, then price availability and billingFailed, and
     * only then runs a PurchaseTask. The task runs at once when connected, or after
     * startServiceConnection otherwise.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.one_time_buy_container) {
            if (id == R.id.year_sub_container) {
                if (Themes.isPrimeUser(this)) {
                    Toast.makeText(this, R.string.prime_user, 1).show();
                    return;
                } else if (!this.yearSubPriceAvailable || this.billingFailed) {
                    Toast.makeText(this, R.string.prime_price_unavailable, 1).show();
                    return;
                } else {
                    BillingManager billingManager = this.billingManager;
                    // Subscription purchases use product type "subs", while the one-time buy below
                    // uses "inapp".
                    PurchaseTask purchaseTask = new PurchaseTask(billingManager, "o_launcher_subs_per_year", "subs");
                    if (billingManager.connected) {
                        purchaseTask.run();
                    } else {
                        billingManager.client.startServiceConnection(new ThemeErrorCallback(4, billingManager, purchaseTask, false));
                    }
                }
            }
        } else if (Themes.isPrimeUser(this)) {
            Toast.makeText(this, R.string.prime_user, 1).show();
            return;
        } else if (!this.oneTimePriceAvailable || this.billingFailed) {
            Toast.makeText(this, R.string.prime_price_unavailable, 1).show();
            return;
        } else {
            BillingManager billingManager = this.billingManager;
            PurchaseTask purchaseTask = new PurchaseTask(billingManager, "oreo_o_prime_key", "inapp");
            if (billingManager.connected) {
                purchaseTask.run();
            } else {
                billingManager.client.startServiceConnection(new ThemeErrorCallback(4, billingManager, purchaseTask, false));
            }
        }
        // Reached only after a purchase was started (or the click came from another view); it
        // shows a loading dialog with a custom layout.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, R.style.Theme_Material3_Light_Dialog_Alert);
        DialogParams alertParams = (DialogParams) alertDialogBuilder.params;
        alertParams.view = null;
        alertParams.viewLayoutResId = R.layout.prime_loading_dialog;
        // ColorDrawable(0) is fully transparent, so only the dialog layout itself is visible.
        alertDialogBuilder.background = new ColorDrawable(0);
        this.loadingDialog = alertDialogBuilder.create();
        // Outside touches cannot close it, so the dialog goes only through back press,
        // dismissLoadingDialog or the delayed ProgressHider.
        this.loadingDialog.setCanceledOnTouchOutside(false);
        Window window = this.loadingDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // -2 is WRAP_CONTENT for both sizes; the background dims by 30 percent.
            attributes.width = -2;
            attributes.height = -2;
            window.setAttributes(attributes);
            window.setDimAmount(0.3f);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.loadingDialog.show();
        // Posts a second ProgressHider (mode 1) 10 seconds later on yearSubText. Unlike the
        // 5-second one, onDestroy does not remove it.
        this.yearSubText.postDelayed(new ProgressHider(this, 1), 10000L);
    }
}
