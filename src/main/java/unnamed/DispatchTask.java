/*
 * Runs one of many small jobs on whatever thread or executor receives it; the job is chosen by an
 * integer kind fixed at construction, and run() casts the two stored objects to whatever types
 * that kind expects. The constructors differ only in which parameter lands in argument and which
 * in target, so a caller must pair the kind with the matching overload or run() fails with a
 * ClassCastException. Kinds 16, 20 and 26 delegate to private helpers that gather view content,
 * hand pending visibility trackers to the main thread, and start ad adapters from a JSON
 * configuration. Some kinds chain: kind 22 builds and submits a kind-23 task, and kind 10 reposts
 * itself on each animation frame until settling ends. All three fields are final, so a task never
 * changes after construction and can be reposted or rerun with the same inputs.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import com.da.config.activity.AppRecommendActivity;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzr;
import com.google.android.gms.ads.internal.util.client.zzs;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.zzbmn;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissBehaviorAccess;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.torrovex.ad.billing.PrimeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runnable that performs one of several small tasks, selected by {@code kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(): 0 through 28 have their own cases, and any other value,
     * negative ones included, falls through to the default case that initializes ads.
     */
    public final int kind;
    /**
     * Its meaning depends on kind, for example a Context for kinds 3, 5 and 6, a batch list for
     * kind 4, or a product list for kind 7.
     */
    public final java.lang.Object argument;
    /**
     * The object the job acts on, or a value delivered to the argument, as with kinds 1, 18, 23
     * and 25.
     */
    public final java.lang.Object target;

    /**
     * Builds the kind-10 settle step for a swipe-dismiss behavior; run() advances the behavior's
     * drag helper and reposts this same task on the view's animation frames until the settle is
     * over.
     */
    public DispatchTask(SwipeDismissBehavior behavior, View view, boolean z) {
        this.kind = 10;
        this.target = behavior;
        this.argument = view;
    }

    // Takes the argument first and the target second
    public DispatchTask(int i, Object obj, Object obj2, boolean z) {
        // Case 22 uses this overload to build its follow-up kind-23 task, with the chain as
        // argument and the transformed value as target; the boolean does not change any field.
        this.kind = i;
        this.argument = obj;
        this.target = obj2;
    }

    // Takes the target first and the argument second
    public DispatchTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Collects text and view signals from the view tree rooted at argument, using the limits held
     * by the ContentHolder in target, and puts the finished request on the holder's queue. It
     * returns early when the view still shows the content fetched last time, and any exception is
     * logged and reported under the method name instead of reaching the caller.
     */
    private final void fetchContent() {
        ContentHolder holder = (ContentHolder) this.target;
        View view = (View) this.argument;
        try {
            // The request takes its word, length, signal and depth limits from the holder, in the
            // order the constructor expects, plus whether invisible views are tracked.
            ContentRequest contentRequest = new ContentRequest(holder.maxWords, holder.minWords, holder.maxLength, holder.maxTextSignals, holder.maxViewSignals, holder.maxWebViewSignals, holder.maxDepth, holder.trackInvisible);
            Context appContext = zzv.zzb().getContext();
            // Without an application context the last-tag check is skipped, and content is
            // collected every time.
            if (appContext != null) {
                String lastTag = holder.lastContentTag;
                if (!TextUtils.isEmpty(lastTag)) {
                    Resources resources = appContext.getResources();
                    // The id name comes from a flag and is turned into a resource id at run time
                    // through getIdentifier in the app's own package; the tag stored under that id
                    // is compared with the last fetched tag.
                    String tag = (String) view.getTag(resources.getIdentifier((String) zzbd.zzc().a(AdFlags.contentTagIdName), "id", appContext.getPackageName()));
                    // The view still shows the content that was fetched last time
                    if (tag != null && tag.equals(lastTag)) {
                        return;
                    }
                }
            }
            FetchResult result = holder.collectContent(view, contentRequest);
            // The request is finished before its counts and signalCount are read below.
            contentRequest.finish();
            // Traced cases: no text and no views queues nothing; one or more views queues the
            // request at once; text only queues it when it produced signals and an equal request
            // is not already waiting.
            if (result.textCount != 0 || result.viewCount != 0) {
                if (result.viewCount == 0) {
                    if (contentRequest.signalCount == 0) {
                        return;
                    }
                } else {
                    holder.queue.add(contentRequest);
                    return;
                }
                ContentQueue queue = holder.queue;
                // The duplicate check reads the queue's LinkedList while holding the queue's lock,
                // and contains() compares with equals, not identity.
                synchronized (queue.lock) {
                    if (((LinkedList) queue.items).contains(contentRequest)) {
                        return;
                    }
                }
                holder.queue.add(contentRequest);
            }
        } catch (Exception e) {
            zzo.zzh("Exception in fetchContentOnUIThread", e);
            zzv.zzp().h("ContentFetchTask.fetchContent", e);
        }
    }

    /**
     * Moves the pending tracker set off the PendingRender in target and hands it to the main
     * thread with a callback that wraps the ResultSink in argument. Both the pending set and the
     * host must be present, or nothing happens.
     */
    private final void dispatchPending() {
        ResultSink sink = (ResultSink) this.argument;
        // The callback is built before the lock is taken, so the synchronized block only reads and
        // clears fields.
        CallbackTask callbackTask = new CallbackTask(23, sink);
        PendingRender pendingRender = (PendingRender) this.target;
        synchronized (pendingRender) {
            TrackerSet pendingTrackers = pendingRender.pendingTrackers;
            if (pendingTrackers != null) {
                RenderHost host = pendingRender.host;
                if (host != null) {
                    zzv.zzC();
                    MainThreadPoster.post(new IndexedTask(29, pendingTrackers, callbackTask));
                    // Both the render's field and the host's copy are cleared inside the lock, so
                    // a second run finds no pending set and posts nothing; each set is posted at
                    // most once.
                    pendingRender.pendingTrackers = null;
                    host.setTrackers((TrackerSet) null);
                }
            }
        }
    }

    /**
     * Parses the JSON string in target and starts one adapter per key under
     * initializer_settings.config. Each adapter gets its own trace span, a timeout-wrapped future,
     * start logging and a listener. The work of starting the adapter goes to the adapter executor.
     * Once every future is collected, a combined future runs the completion task on the callback
     * executor with the overall trace.
     */
    private final void initializeAdapters() {
        AdapterInitializer initializer = (AdapterInitializer) ((InitCallback) this.argument).initializer;
        Context context = initializer.context;
        TraceSpan trace = TraceFactory.create(context, 5);
        trace.start();
        try {
            ArrayList arrayList = new ArrayList();
            // Example:
            // {"initializer_settings":{"config":{"A":{"data":[{"format":"banner","data":{"k":"v"}}]}}}}
            // yields one adapter "A" with one entry, format "banner" and a Bundle holding k=v. If
            // either object is missing, a JSONException goes straight to the outer handler before
            // any adapter starts.
            JSONObject jSONObject = new JSONObject((String) this.target).getJSONObject("initializer_settings").getJSONObject("config");
            Iterator<String> keys = jSONObject.keys();
            while (true) {
                if (!keys.hasNext()) {
                    break;
                }
                String next = keys.next();
                TraceSpan adapterTrace = TraceFactory.create(context, 5);
                adapterTrace.start();
                adapterTrace.setName(next);
                // The same fresh object, the same start time and the same span go to both the
                // timeout listener and the init listener, so the two share one instance per
                // adapter.
                Object obj = new Object();
                InitFuture initFuture = new InitFuture();
                Executor executor = initializer.scheduler;
                // The init future is wrapped with a limit read from a flag, counted in seconds,
                // and scheduled on the initializer's scheduler; the wrapped future is the one
                // collected for the combined wait.
                ListenableResult timeoutFuture = FutureTimeouts.withTimeout(initFuture, ((Long) zzbd.zzc().a(AdFlags.adapterInitTimeoutSeconds)).longValue(), TimeUnit.SECONDS, executor);
                initializer.eventLog.logStart(next);
                initializer.statusCallback.onStart(next);
                zzv.zzD();
                // elapsedRealtime counts from boot and ignores wall-clock changes, so it gives
                // both listeners one monotonic start stamp.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                timeoutFuture.addListener(new TimeoutListener(elapsedRealtime, obj, next, initFuture, initializer, adapterTrace), initializer.callbackExecutor);
                arrayList.add(timeoutFuture);
                InitListener initListener = new InitListener(elapsedRealtime, obj, next, initFuture, initializer, adapterTrace);
                // A key whose value is not an object yields null here, and the adapter then starts
                // with an empty configuration list.
                JSONObject optJSONObject = jSONObject.optJSONObject(next);
                ArrayList arrayList2 = new ArrayList();
                if (optJSONObject != null) {
                    // A malformed data array stops parsing for this adapter only; entries already
                    // added are kept, and the adapter is still created and started.
                    try {
                        JSONArray jSONArray = optJSONObject.getJSONArray("data");
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                            // A missing format becomes an empty string and a missing data object
                            // becomes an empty Bundle; every value is copied in as a string
                            // through optString.
                            String optString = jSONObject2.optString("format", "");
                            JSONObject optJSONObject2 = jSONObject2.optJSONObject("data");
                            Bundle bundle = new Bundle();
                            if (optJSONObject2 != null) {
                                Iterator<String> keys2 = optJSONObject2.keys();
                                while (keys2.hasNext()) {
                                    String next2 = keys2.next();
                                    bundle.putString(next2, optJSONObject2.optString(next2, ""));
                                }
                            }
                            arrayList2.add(new zzbmn(optString, bundle));
                        }
                    } catch (JSONException unused) {
                    }
                }
                // The adapter's status is set before creation is tried, so it is recorded even
                // when creation fails below.
                initializer.setStatus(next, 0, "", false);
                try {
                    // The adapter is created with an empty JSON object, and its start runs later
                    // on adapterExecutor inside a DeferredTask, not on this thread.
                    AdapterHandle adapter = initializer.adapterFactory.create(new JSONObject(), next);
                    Executor executor2 = initializer.adapterExecutor;
                    DeferredTask startTask = new DeferredTask(initializer, next, initListener, adapter, arrayList2);
                    executor2.execute(startTask);
                } catch (AdapterException e) {
                    // The exception's message is added only when the detailed-errors flag is on.
                    String str = "Failed to create Adapter.";
                    if (((Boolean) zzbd.zzc().a(AdFlags.detailedAdapterErrors)).booleanValue()) {
                        str = "Failed to create Adapter. " + e.getMessage();
                    }
                    try {
                        // Failure is reported through the same listener a successful start would
                        // use; a RemoteException from it is logged, and the loop goes on with the
                        // next key.
                        initListener.onFailure(str);
                    } catch (RemoteException e2) {
                        zzo.zzh("", e2);
                    }
                }
            }
            // The combined future waits on every timeout future gathered above, and doneTask runs
            // on callbackExecutor once they are done.
            FutureList futureList = FutureList.copyOf(arrayList);
            InitDoneTask doneTask = new InitDoneTask(0, initializer, trace);
            Executor callbackExecutor = initializer.callbackExecutor;
            CombinedFuture combinedFuture = new CombinedFuture(futureList, false, false);
            combinedFuture.task = new CombineTask(combinedFuture, doneTask, callbackExecutor);
            combinedFuture.start();
        } catch (JSONException e3) {
            zze.zzb("Malformed CLD response", e3);
            initializer.statusCallback.onError("MalformedJson");
            AdapterEventLog eventLog = initializer.eventLog;
            synchronized (eventLog) {
                // The event is built and added only when its flag is on, and only while holding
                // the event log's lock.
                if (((Boolean) zzbd.zzc().a(AdFlags.logMalformedResponse)).booleanValue()) {
                    HashMap event = eventLog.createEvent();
                    event.put("action", "aaia");
                    event.put("aair", "MalformedJson");
                    eventLog.events.add(event);
                }
            }
            initializer.errorTracker.record(e3);
            zzv.zzp().h("AdapterInitializer.updateAdapterStatus", e3);
            TraceSink traceSink = initializer.traceSink;
            // On this path the overall trace is finished here; on the normal path doneTask
            // receives it instead.
            trace.setError(e3);
            trace.setSuccess(false);
            traceSink.send(trace.finish());
        }
    }

    @Override
    public final void run() {
        Context context;
        // Each case reads argument and target as the types its kind requires; a mismatch throws
        // ClassCastException before any work is done.
        int i2 = this.kind;
        // The bitmap stays null unless case 11 decodes a file, and the flag stays false unless
        // case 24 is given a container.
        Bitmap bitmap = null;
        boolean z = false;
        switch (i2) {
            case 0:
                ActionMenuView menuView = (ActionMenuView) this.target;
                // The overflow popup is opened through the menu view's presenter, which notifies
                // the menu's mode callback and shows the popup only while the anchor is attached.
                menuView.showOverflowMenu();
                return;
            case 1:
                ((ValueSlot) this.argument).value = this.target;
                return;
            case 2:
                // Exceptions thrown by the hook are swallowed, so a failing hook never reaches the
                // caller that posted this task.
                try {
                    ((ActivityHook) this.argument).onActivity((Activity) this.target);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 3:
                // Starts a download of the recommended app's URL under its display name, passing
                // "big_resource" as the last argument.
                Downloader.download((Context) this.argument, ((AppRecommendActivity) this.target).recommendInfo.name, Uri.parse(((AppRecommendActivity) this.target).recommendInfo.url), "big_resource");
                return;
            case 4:
                // Runs one batch of pending RecyclerView moves. Each item view is animated back to
                // zero translation on every axis it moved along, and its holder is registered as
                // running. The end listener receives both deltas and the animator.
                MoveAnimator moveAnimator = (MoveAnimator) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    MoveRecord moveRecord = (MoveRecord) it.next();
                    RecyclerView.ViewHolder holder = moveRecord.holder;
                    int fromX = moveRecord.fromX;
                    int fromY = moveRecord.fromY;
                    int toX = moveRecord.toX;
                    int toY = moveRecord.toY;
                    View view2 = holder.itemView;
                    // Example: fromX 100 and toX 40 give deltaX -60, so translationX is animated
                    // to 0; if fromY equals toY, the Y translation is left alone.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        view2.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view2.animate().translationY(0.0f);
                    }
                    // animate() returns the view's single animator, so the translation targets set
                    // above belong to the animation started here.
                    ViewPropertyAnimator animate = view2.animate();
                    // The holder is registered as running before the animation starts, so it is
                    // already tracked when the end listener fires.
                    moveAnimator.runningMoves.add(holder);
                    animate.setDuration(moveAnimator.moveDuration).setListener(new MoveEndListener(moveAnimator, holder, deltaX, view2, deltaY, animate)).start();
                }
                // The batch is emptied and then dropped from pendingMoves, so the same batch is
                // not run again.
                arrayList.clear();
                moveAnimator.pendingMoves.remove(arrayList);
                return;
            case 5:
                try {
                    ((Context) this.argument).startActivity((Intent) this.target);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 6:
                // Tries three launches in turn, each only when the one before finds no activity: a
                // live wallpaper preview for the service class in target, then the generic live
                // wallpaper chooser, then a vendor-specific wallpaper action.
                context = (Context) this.argument;
                Class cls = (Class) this.target;
                try {
                    Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                    intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(context, cls));
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the context
                    // is not an Activity.
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                    try {
                        Intent intent2 = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                        intent2.addFlags(268435456);
                        context.startActivity(intent2);
                        return;
                    } catch (ActivityNotFoundException e3) {
                        e3.printStackTrace();
                        try {
                            Intent intent3 = new Intent();
                            intent3.setAction("com.bn.nook.CHANGE_WALLPAPER");
                            intent3.addFlags(268435456);
                            context.startActivity(intent3);
                            return;
                        } catch (ActivityNotFoundException e4) {
                            e4.printStackTrace();
                            return;
                        }
                    }
                }
            case 7:
                // Fills in the purchase screen from the product list in argument. It stops the
                // scheduled progress hider, hides both progress views (8 is View.GONE), then sets
                // price text and a discount badge for the yearly subscription and for the one-time
                // key.
                List list = (List) this.argument;
                PrimeActivity primeActivity = (PrimeActivity) this.target;
                View view3 = primeActivity.yearSubText;
                if (view3 != null) {
                    view3.removeCallbacks(primeActivity.progressHider);
                }
                View view4 = primeActivity.yearSubProgress;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                View view5 = primeActivity.oneTimeBuyProgress;
                if (view5 != null) {
                    view5.setVisibility(8);
                }
                int i9 = 0;
                while (i9 < list.size()) {
                    ProductInfo productInfo = (ProductInfo) list.get(i9);
                    String str2 = productInfo.productId;
                    List<PlanOffer> list2 = productInfo.offers;
                    if (TextUtils.equals("o_launcher_subs_per_year", str2)) {
                        // The price text needs a first offer with at least one pricing phase, and
                        // it uses that phase's formatted price.
                        if (CollectionUtils.isNotEmpty(list2) && ((PlanOffer) list2.get(0)).pricing.phases.size() > 0) {
                            String str3 = ((PricePhase) ((PlanOffer) list2.get(0)).pricing.phases.get(0)).formattedPrice;
                            TextView textView = primeActivity.yearSubText;
                            if (textView != null) {
                                textView.setText("Yearly plan: " + str3 + "/year");
                            }
                            // The availability flag is set even when the text view is missing.
                            primeActivity.yearSubPriceAvailable = true;
                            TextView textView2 = primeActivity.yearSubBadge;
                            // The first source that yields a percentage between 1 and 99 wins
                            Integer discount = null;
                            // The sources are tried in this order: intro versus later phase inside
                            // one offer, base versus cheapest special offer, the spread of yearly
                            // prices, and finally a number written in an offer tag.
                            if (!list2.isEmpty()) {
                                for (PlanOffer planOffer : list2) {
                                    ArrayList arrayList2 = planOffer.pricing.phases;
                                    if (arrayList2 == null || arrayList2.size() < 2) {
                                        continue;
                                    }
                                    long firstPrice = ((PricePhase) arrayList2.get(0)).priceMicros;
                                    // The second phase is compared with the first, and only offers
                                    // with at least two phases count.
                                    long lastPrice = ((PricePhase) ListUtils.get(1, arrayList2)).priceMicros;
                                    if (firstPrice <= 0 || lastPrice <= firstPrice) {
                                        continue;
                                    }
                                    // Example: first phase 20,000,000 micros and second 50,000,000
                                    // give 30,000,000 × 100.0 / 50,000,000 = 60; the 100.0 makes
                                    // the math double, so large micros cannot overflow a long.
                                    int round = (int) Math.round((lastPrice - firstPrice) * 100.0 / lastPrice);
                                    if (round >= 1 && round <= 99) {
                                        discount = Integer.valueOf(round);
                                        break;
                                    }
                                }
                                if (discount == null) {
                                    Long l = null;
                                    Long l2 = null;
                                    for (PlanOffer next : list2) {
                                        PricePhase phase = PrimeActivity.findYearlyOffer(next);
                                        if (phase != null) {
                                            long price = phase.priceMicros;
                                            // Offers with an empty offerId count as base plans and
                                            // the highest base price is kept; offers with an id
                                            // keep the lowest price.
                                            if (TextUtils.isEmpty(next.offerId)) {
                                                if (l == null || price > l.longValue()) {
                                                    l = Long.valueOf(price);
                                                }
                                            } else if (l2 == null || price < l2.longValue()) {
                                                l2 = Long.valueOf(price);
                                            }
                                        }
                                    }
                                    // Needs both prices, a base above the offer, and a positive
                                    // offer price; for example, base 60,000,000 and offer
                                    // 45,000,000 give 25.
                                    if (!(l == null || l2 == null || l.longValue() <= l2.longValue() || l2.longValue() <= 0)) {
                                        int round2 = (int) Math.round((l.longValue() - l2.longValue()) * 100.0 / l.longValue());
                                        if (round2 >= 1 && round2 <= 99) {
                                            discount = Integer.valueOf(round2);
                                        }
                                    }
                                    if (discount == null) {
                                        ArrayList arrayList3 = new ArrayList();
                                        for (PlanOffer planOffer2 : list2) {
                                            PricePhase phase2 = PrimeActivity.findYearlyOffer(planOffer2);
                                            if (phase2 != null) {
                                                long price2 = phase2.priceMicros;
                                                if (price2 > 0) {
                                                    arrayList3.add(Long.valueOf(price2));
                                                }
                                            }
                                        }
                                        // Needs at least two positive yearly prices; for example,
                                        // 30,000,000, 40,000,000 and 60,000,000 give max 60M, min
                                        // 30M and a discount of 50.
                                        if (arrayList3.size() >= 2) {
                                            Iterator it3 = arrayList3.iterator();
                                            long maxPrice = 0;
                                            long minPrice = Long.MAX_VALUE;
                                            while (it3.hasNext()) {
                                                long longValue = ((Long) it3.next()).longValue();
                                                maxPrice = Math.max(maxPrice, longValue);
                                                minPrice = Math.min(minPrice, longValue);
                                            }
                                            if (maxPrice > minPrice && minPrice > 0) {
                                                int round3 = (int) Math.round((maxPrice - minPrice) * 100.0 / maxPrice);
                                                if (round3 >= 1 && round3 <= 99) {
                                                    discount = Integer.valueOf(round3);
                                                }
                                            }
                                        }
                                        if (discount == null) {
                                            // Flag 2 is Pattern.CASE_INSENSITIVE; "Discount_30"
                                            // matches group 1 as "30", and "25%" or "40off" match
                                            // group 2.
                                            Pattern compile = Pattern.compile("(?:discount[_-]?(\\d+)|(\\d+)[_-]?(?:%|off))", 2);
                                            Iterator it4 = list2.iterator();
                                            loop6:
                                            while (true) {
                                                if (!it4.hasNext()) {
                                                    break;
                                                }
                                                ArrayList arrayList4 = ((PlanOffer) it4.next()).tags;
                                                if (arrayList4 != null) {
                                                    Iterator it5 = arrayList4.iterator();
                                                    while (it5.hasNext()) {
                                                        Matcher matcher = compile.matcher((String) it5.next());
                                                        if (matcher.find()) {
                                                            // The number after "discount" is preferred;
                                                            // otherwise the number before "%" or "off" is used.
                                                            String group = !TextUtils.isEmpty(matcher.group(1)) ? matcher.group(1) : matcher.group(2);
                                                            if (!TextUtils.isEmpty(group)) {
                                                                try {
                                                                    // A digit run too long for an int throws
                                                                    // NumberFormatException, and that tag is skipped.
                                                                    int parseInt = Integer.parseInt(group);
                                                                    if (parseInt >= 1 && parseInt <= 99) {
                                                                        discount = Integer.valueOf(parseInt);
                                                                        // The first tag value from 1 to 99 ends the search
                                                                        // across all offers.
                                                                        break loop6;
                                                                    }
                                                                } catch (NumberFormatException unused) {
                                                                }
                                                            } else {
                                                                continue;
                                                            }
                                                        }
                                                    }
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Called with null when no source gave a percentage from 1 to 99.
                            PrimeActivity.showDiscountBadge(textView2, discount);
                        }
                    } else if (TextUtils.equals("oreo_o_prime_key", productInfo.productId)) {
                        // The one-time price text, its availability flag and its badge are all set
                        // only when a purchase offer exists and the text view is present.
                        PurchaseOffer purchaseOffer = productInfo.getPurchaseOffer();
                        if (purchaseOffer != null) {
                            TextView textView3 = primeActivity.oneTimeBuyText;
                            if (textView3 != null) {
                                textView3.setText("One time paid: " + purchaseOffer.formattedPrice);
                                primeActivity.oneTimePriceAvailable = true;
                                TextView textView4 = primeActivity.oneTimeBuyBadge;
                                // Candidates are the main offer followed by the other offers not
                                // already in the list; contains() uses equals, so equal offers are
                                // listed once.
                                ArrayList<PurchaseOffer> arrayList5 = new ArrayList<>();
                                PurchaseOffer firstOffer = productInfo.getPurchaseOffer();
                                if (firstOffer != null) {
                                    arrayList5.add(firstOffer);
                                }
                                ArrayList arrayList6 = productInfo.otherPurchaseOffers;
                                if (arrayList6 != null) {
                                    Iterator it6 = arrayList6.iterator();
                                    while (it6.hasNext()) {
                                        PurchaseOffer otherOffer = (PurchaseOffer) it6.next();
                                        if (!arrayList5.contains(otherOffer)) {
                                            arrayList5.add(otherOffer);
                                        }
                                    }
                                }
                                Integer oneTimeDiscount = null;
                                if (!arrayList5.isEmpty()) {
                                    // For each offer in turn: a stated percentage from 1 to 99 is
                                    // used directly; otherwise a saved amount gives amount /
                                    // (price + amount); otherwise a full price gives (full −
                                    // price) / full. The first value from 1 to 99 wins.
                                    Iterator it7 = arrayList5.iterator();
                                    loop11:
                                    while (true) {
                                        if (!it7.hasNext()) {
                                            // Reached only when no offer produced a usable value;
                                            // the reset drops any out-of-range percentage left
                                            // from discountInfo.first before the price-spread
                                            // fallback.
                                            oneTimeDiscount = null;
                                            if (arrayList5.size() >= 2) {
                                                long maxPrice2 = 0;
                                                long minPrice2 = Long.MAX_VALUE;
                                                for (PurchaseOffer offer : arrayList5) {
                                                    maxPrice2 = Math.max(maxPrice2, offer.priceMicros);
                                                    minPrice2 = Math.min(minPrice2, offer.priceMicros);
                                                }
                                                if (maxPrice2 > minPrice2 && minPrice2 > 0) {
                                                    // Example: offers at 10,000,000 and 7,000,000 micros
                                                    // give 3M × 100.0 / 10M = 30; if any price is zero,
                                                    // min is 0 and no badge value results.
                                                    int round4 = (int) Math.round((maxPrice2 - minPrice2) * 100.0 / maxPrice2);
                                                    if (round4 >= 1 && round4 <= 99) {
                                                        oneTimeDiscount = Integer.valueOf(round4);
                                                    }
                                                }
                                            }
                                            break;
                                        }
                                        PurchaseOffer offer2 = (PurchaseOffer) it7.next();
                                        ObjectPair discountInfo = offer2.discountInfo;
                                        long price3 = offer2.priceMicros;
                                        if (discountInfo != null) {
                                            oneTimeDiscount = (Integer) discountInfo.first;
                                            if (oneTimeDiscount != null && oneTimeDiscount.intValue() >= 1 && oneTimeDiscount.intValue() <= 99) {
                                                break;
                                            }
                                            PriceAmount priceAmount = (PriceAmount) discountInfo.second;
                                            if (priceAmount != null) {
                                                long amount = priceAmount.micros;
                                                if (amount > 0 && price3 > 0) {
                                                    // Example: price 7,000,000 and saved amount
                                                    // 3,000,000 give 3M × 100.0 / 10M = 30.
                                                    int round5 = (int) Math.round(amount * 100.0 / (price3 + amount));
                                                    if (round5 >= 1 && round5 <= 99) {
                                                        oneTimeDiscount = Integer.valueOf(round5);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        Long l3 = offer2.fullPriceMicros;
                                        if (l3 != null && l3.longValue() > price3 && price3 > 0) {
                                            // Example: full price 10,000,000 and price 8,000,000
                                            // give 20.
                                            int round6 = (int) Math.round((l3.longValue() - price3) * 100.0 / l3.longValue());
                                            if (round6 >= 1 && round6 <= 99) {
                                                oneTimeDiscount = Integer.valueOf(round6);
                                                break loop11;
                                            }
                                        }
                                    }
                                }
                                PrimeActivity.showDiscountBadge(textView4, oneTimeDiscount);
                            }
                        }
                    }
                    i9++;
                }
                return;
            case 8:
                ClickDebouncer debouncer = (ClickDebouncer) this.target;
                // The pending flag is cleared before the listener runs, so a click during onClick
                // can be scheduled again.
                debouncer.pending = false;
                View.OnClickListener onClickListener = debouncer.listener;
                if (onClickListener != null) {
                    onClickListener.onClick((View) this.argument);
                    return;
                }
                return;
            case 9:
                // The finally block reports completion to the counter even when the wrapped
                // runnable throws, and the exception still reaches the caller.
                TaskCounter counter = (TaskCounter) this.argument;
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    counter.onTaskDone();
                }
            case 10:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                ViewDragHelper settler = SwipeDismissBehaviorAccess.dragHelper(swipeDismissBehavior);
                // continueSettling(true) returns true while the settle needs more frames, so the
                // task reposts itself for the next frame; it stops once that returns false or no
                // drag helper exists.
                if (settler != null && settler.continueSettling(true)) {
                    View view6 = (View) this.argument;
                    WeakHashMap viewMap = ViewCompatState.viewMap;
                    view6.postOnAnimation(this);
                    return;
                }
                return;
            case 11:
                // Sets the image file at the path in argument as the wallpaper for the activity in
                // target; if decoding fails or runs out of memory, nothing is applied.
                String str4 = (String) this.argument;
                ThemeApplyActivity themeApplyActivity = (ThemeApplyActivity) this.target;
                if (DeviceInfo.needsWallpaperDelay()) {
                    try {
                        // Thread.sleep blocks whichever thread runs this task for two seconds, and
                        // only on devices that DeviceInfo flags.
                        Thread.sleep(2000);
                    } catch (InterruptedException unused2) {
                    }
                }
                try {
                    bitmap = BitmapFactory.decodeFile(str4);
                } catch (OutOfMemoryError | Exception unused3) {
                }
                if (bitmap != null) {
                    themeApplyActivity.getResources();
                    PointF screenSize = WallpaperHelper.getScreenSize((WindowManager) themeApplyActivity.getSystemService("window"));
                    Bitmap scaled = WallpaperHelper.scaleToScreen(bitmap, screenSize);
                    WallpaperHelper.applyWallpaper(themeApplyActivity, scaled, screenSize);
                    // The second apply, with flag value 2, runs only on API level 24 and up.
                    if (Build.VERSION.SDK_INT >= 24) {
                        WallpaperHelper.applyWallpaperWithFlags(themeApplyActivity, scaled, screenSize, 2);
                    }
                    // The path is saved and the activity notified only after the wallpaper has
                    // been applied.
                    WallpaperHelper.saveWallpaperPath(themeApplyActivity, str4, screenSize);
                    WallpaperHelper.onWallpaperApplied(themeApplyActivity);
                    return;
                }
                return;
            case 12:
                // Completes a worker's foreground step: get() blocks until the future in argument
                // is done, and its ForegroundInfo is handed to the foreground updater on its
                // serial executor. The starter's future then follows the update's result.
                ForegroundStarter starter = (ForegroundStarter) this.target;
                CompletableResult future = starter.future;
                ListenableWorker listenableWorker = starter.worker;
                WorkSpec workSpec = starter.workSpec;
                try {
                    ForegroundInfo foregroundSpec = (ForegroundInfo) ((CompletableResult) this.argument).get();
                    // A worker marked important must supply ForegroundInfo; the exception thrown
                    // here is caught below and ends up in the starter's future.
                    if (foregroundSpec == null) {
                        throw new IllegalStateException("Worker was marked important (" + workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    WorkLogger workLog = WorkLogger.get();
                    int i11 = ForegroundStarter.logTag;
                    String workerClassName = workSpec.workerClassName;
                    workLog.debug();
                    ForegroundUpdater updater = starter.foregroundUpdater;
                    Context workContext = starter.context;
                    UUID id = listenableWorker.getId();
                    CompletableResult updateResult = new CompletableResult();
                    TaskExecutor taskExecutor = updater.taskExecutor;
                    ((SerialTaskExecutor) taskExecutor).execute(new DeferredTask(updater, updateResult, id, foregroundSpec, workContext));
                    future.setFuture(updateResult);
                    return;
                } catch (Throwable th) {
                    future.setException(th);
                    return;
                }
            case 13:
                ClientHandle clientHandle = (ClientHandle) this.argument;
                ConnectionCallback connectionCallback = (ConnectionCallback) this.target;
                String str5 = ClientConstants.TAG;
                // Queues an event carrying the connection callback under code 25, then flushes the
                // client's event queue.
                EventQueue eventQueue = ((ClientImpl) clientHandle.client).core.eventQueue;
                eventQueue.enqueue(25, new QueuedEvent(9, connectionCallback));
                eventQueue.flush();
                return;
            case 14:
                ClientHandle clientHandle2 = (ClientHandle) this.argument;
                SessionCallback sessionCallback = (SessionCallback) this.target;
                synchronized (sessionCallback) {
                }
                String str6 = ClientConstants.TAG;
                // Builds an event from the dispatcher's current snapshot and dispatches it with
                // code 1020 and an action that wraps the session callback.
                EventDispatcher dispatcher = ((ClientImpl) clientHandle2.client).core.dispatcher;
                EventRecord eventRecord = dispatcher.createEvent((Snapshot) dispatcher.state.snapshot);
                dispatcher.dispatch(eventRecord, 1020, new EventAction(15, eventRecord, sessionCallback));
                return;
            case 15:
                BillingConnection connection = (BillingConnection) this.argument;
                BillingResult resultInfo = (BillingResult) this.target;
                // The billing result is delivered with a null purchase list, and only when a
                // purchases listener is registered.
                PurchasesListener purchasesListener = connection.receiverManager.purchasesListener;
                ReceiverManager receiverManager = connection.receiverManager;
                if (purchasesListener != null) {
                    receiverManager.purchasesListener.onPurchasesUpdated(resultInfo, null);
                    return;
                } else {
                    int level = BillingLog.LEVEL;
                    Log.isLoggable("BillingClient", 5);
                    return;
                }
            case 16:
                fetchContent();
                return;
            case 17:
                // The flag is read before anything else, and when it is off nothing is loaded.
                boolean clearcutEnabled = ((Boolean) zzbd.zzc().a(AdFlags.clearcutEnabled)).booleanValue();
                ClearcutHolder clearcutHolder = (ClearcutHolder) this.argument;
                context = (Context) this.target;
                if (clearcutEnabled) {
                    try {
                        // The logger is loaded by class name through the dynamite loader and then
                        // initialized with the wrapped context; initialized becomes true only
                        // after both steps succeed.
                        clearcutHolder.logger = (RemoteLogger) zzs.zzb(context, "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", new LoaderCallback(22));
                        ((RemoteLoggerProxy) clearcutHolder.logger).init(new WrappedObject(context));
                        clearcutHolder.initialized = true;
                        return;
                    } catch (zzr | RemoteException | NullPointerException unused4) {
                        zzo.zze("Cannot dynamite load clearcut");
                        return;
                    }
                } else {
                    return;
                }
            case 18:
                ((MessageForwarder) this.argument).target.send((String) this.target);
                return;
            case 19:
                // Continues a task: if the source was cancelled the result is cancelled, otherwise
                // the mapper's output becomes the result and any failure becomes its exception.
                boolean d = ((TaskState) this.argument).cancelled;
                ContinuationTask continuationTask = (ContinuationTask) this.target;
                if (d) {
                    ((TaskState) continuationTask.result).cancel();
                    return;
                }
                Object mapped;
                try {
                    mapped = ((ResultMapper) continuationTask.continuation).map((TaskState) this.argument);
                } catch (WrappedExecutionException e5) {
                    // A wrapped execution failure is unwrapped when its cause is an Exception;
                    // otherwise the wrapper itself is stored.
                    if (e5.getCause() instanceof Exception) {
                        ((TaskState) ((ContinuationTask) this.target).result).setException((Exception) e5.getCause());
                        return;
                    } else {
                        ((TaskState) ((ContinuationTask) this.target).result).setException(e5);
                        return;
                    }
                } catch (Exception e6) {
                    ((TaskState) ((ContinuationTask) this.target).result).setException(e6);
                    return;
                }
                ((TaskState) ((ContinuationTask) this.target).result).setResult(mapped);
                return;
            case 20:
                dispatchPending();
                return;
            case 21:
                AttributionContext attributionContext = (AttributionContext) this.argument;
                Throwable th2 = (Throwable) this.target;
                if (((Boolean) zzbd.zzc().a(AdFlags.fullAttributionLogging)).booleanValue()) {
                    ErrorLogger.forAll(attributionContext.context).log("AttributionReporting", th2);
                    return;
                } else {
                    ErrorLogger.forSampled(attributionContext.context).log("AttributionReportingSampled", th2);
                    return;
                }
            case 22:
                ResultChain chain = (ResultChain) this.argument;
                // The transformed value replaces chain.value and is also carried by the follow-up
                // task, which runs on the chain's own executor.
                Object transformed = chain.value = ((ValueTransform) this.target).apply(chain.value);
                DispatchTask nextTask = new DispatchTask(23, (Object) chain, transformed, false);
                ((ChainExecutor) chain.executor).submit(nextTask);
                return;
            case 23:
                ResultChain chain2 = (ResultChain) this.argument;
                Object value = this.target;
                // Each kind-23 task lowers the pending count, and only the one that brings it to
                // zero completes the chain; for example, with pending at 3, the third task
                // completes it with its own value.
                if (--chain2.pending == 0) {
                    chain2.complete(value);
                }
                return;
            case 24:
                // Records which ad format was shown for the ad unit; the boolean is true when a
                // container view was given. Nothing is recorded when the response has no content.
                AdLoadInfo adLoadInfo = (AdLoadInfo) this.argument;
                ViewGroup viewGroup = (ViewGroup) this.target;
                AdResponse adResponse = adLoadInfo.response;
                String f2 = adLoadInfo.settings.adUnitId;
                zzg storage = adLoadInfo.storage;
                if (adResponse.getContent() == null) {
                    return;
                }
                if (viewGroup != null) {
                    z = true;
                }
                // Formats 1 and 2 are stored as their own number, format 6 is stored as both "2"
                // and "1", and any other format stores nothing.
                if (adResponse.getFormat() == 2 || adResponse.getFormat() == 1) {
                    storage.zzF(f2, String.valueOf(adResponse.getFormat()), z);
                    return;
                } else if (adResponse.getFormat() == 6) {
                    storage.zzF(f2, "2", z);
                    storage.zzF(f2, "1", z);
                    return;
                } else {
                    return;
                }
            case 25:
                ((NameReporter) this.argument).callback.onName((String) this.target);
                return;
            case 26:
                initializeAdapters();
                return;
            case 27:
                BooleanFlag visibilityFlag = AdFlags.visibilityTrackingEnabled;
                // Reports NOT_VISIBLE only when the tracking flag is on and the app is in the
                // foreground, and only when the tracker has not been stopped.
                if (((Boolean) zzbd.zzc().a(visibilityFlag)).booleanValue() && AppLifecycle.INSTANCE.foreground) {
                    View view7 = (View) this.target;
                    VisibilityTracker tracker = (VisibilityTracker) this.argument;
                    VisibilityState notVisible = VisibilityState.NOT_VISIBLE;
                    if (!tracker.stopped) {
                        tracker.observer.onVisibility(view7, notVisible);
                        return;
                    }
                    return;
                }
                return;
            case 28:
                TrackerSet trackerSet = (TrackerSet) this.argument;
                VisibilityState n572 = VisibilityState.NOT_VISIBLE;
                View view8 = (View) this.target;
                // Every tracker not stopped gets NOT_VISIBLE for the view, in HashMap order, which
                // is unspecified; the default observer then gets it no matter what.
                for (VisibilityTracker next2 : (Collection<VisibilityTracker>) ((HashMap) trackerSet.trackers).values()) {
                    if (!next2.stopped) {
                        next2.observer.onVisibility(view8, n572);
                    }
                }
                ((DefaultVisibilityObserver) trackerSet.defaultObserver).onVisibility(view8, n572);
                return;
            default:
                // Any kind not listed above initializes ads with the context in target.
                AdsInitializer.initialize((AdsInitializer) ((InitializerRef) this.argument).initializer, (Context) this.target);
                return;
        }
    }
}
