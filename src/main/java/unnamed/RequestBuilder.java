/*
 * Packs six roles into one class: the constructor picks the role and records it in kind. The six
 * Object fields get a different meaning in each role, and every method casts them to the types its
 * role expects. The no-arg form gathers the parts of a TransportEvent for build, and the HTTP form
 * keeps url, method, headers, body and tags for createRequest and toString. The ad form drives
 * fetch, dispatchRequest and getLoadedAd, and the timeline form keeps period keys and a
 * key-to-timeline map that recompute rebuilds. A method used with another role's object casts
 * fields to the wrong type or reads null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.common.util.concurrent.ListenableFuture;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public final class RequestBuilder implements AdLoader {
    /**
     * 0 no-arg, 1 HTTP request, 2 MotionLayout, 3 ad loader, 4 timeline, 5 context with spec; only
     * toString reads it.
     */
    public final int kind;
    public Object holder;
    public Object label;
    public Object map;
    public Object extra;
    public Object target;
    public Object result;

    /**
     * Collects the name of every required field that is still null, in a fixed order. With label
     * and extra unset the message is Missing required properties: transportName autoMetadata.
     * holder is passed through unchecked and may be null, and null comes back if raise returns.
     */
    public TransportEvent build() {
        String missing = "";
        if (this.label == null) {
            missing = missing + " transportName";
        }
        if (this.map == null) {
            missing = missing + " encodedPayload";
        }
        if (this.target == null) {
            missing = missing + " eventMillis";
        }
        if (this.result == null) {
            missing = missing + " uptimeMillis";
        }
        if (this.extra == null) {
            missing = missing + " autoMetadata";
        }
        if (!missing.isEmpty()) {
            StateErrors.raise("Missing required properties:".concat(missing));
            return null;
        }
        return new TransportEvent(
                (String) this.label,
                (Integer) this.holder,
                (EncodedPayload) this.map,
                (Long) this.target,
                (Long) this.result,
                (HashMap) this.extra);
    }

    /**
     * Requires extra to hold a HashMap already; otherwise nothing is stored and the error is
     * raised. A repeated key replaces its earlier value.
     */
    public void putMetadata(String key, String value) {
        Object obj = this.extra;
        if (obj != null) {
            ((HashMap) obj).put(key, value);
            return;
        }
        StateErrors.raise("Property \"autoMetadata\" has not been set");
    }

    /**
     * Tags go into a new LinkedHashMap and headers into a new builder, so later edits to the draft
     * leave this object's tags and headers unchanged.
     */
    public RequestDraft createRequest() {
        RequestDraft draft = new RequestDraft(false);
        draft.tags = new LinkedHashMap();
        draft.url = (HttpUrl) this.holder;
        draft.method = (String) this.label;
        draft.body = (RequestBody) this.target;
        Map tags = (Map) this.result;
        draft.tags = tags.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(tags);
        draft.headers = ((Headers) this.map).newBuilder();
        return draft;
    }

    /**
     * Stores the ad in result first, so getLoadedAd sees it on both paths. A failure is reported
     * to its listener only when the ad has an error source, and comes back as an already failed
     * future. Otherwise the extras are attached to the ad's state and the fetcher runs with a null
     * request.
     */
    public ListenableFuture dispatchRequest(LoadOutcome responseAndData, LoadConfig sessionIdManager) {
        this.result = responseAndData.ad;
        if (responseAndData.failure != null) {
            if (((LoadedAd) this.result).getErrorSource() != null) {
                responseAndData.failure.listener.report(responseAndData.ad.getErrorSource());
            }
            return FutureUtils.failedFuture(responseAndData.failure);
        } else {
            ((LoadedAd) this.result).getState().extras = responseAndData.extras;
            return ((AdFetcher) this.holder).fetchAd(
                    sessionIdManager, null, responseAndData.ad);
        }
    }

    /**
     * Ad form: holder is the fetcher, map the prefs holder, target the ad target, label the ad
     * unit id, and extra the executor the continuation runs on.
     */
    public RequestBuilder(
            AdFetcher fetcher,
            AppPrefsHolder appPrefsHolder,
            AdTarget adTarget,
            String adUnitId,
            Executor executor) {
        this.kind = 3;
        this.holder = fetcher;
        this.map = appPrefsHolder;
        this.target = adTarget;
        this.label = adUnitId;
        this.extra = executor;
    }

    /**
     * Setup runs under this object's lock, the same lock getLoadedAd reads result under. A request
     * with zzs or zzx set skips the cached load and goes straight to the fetcher. Any other
     * request first awaits loadWithCache and continues in LoadContinuation on the stored executor.
     */
    @Override
    public ListenableFuture fetch(LoadConfig adConfig, LoadRequest adRequest) {
        ChainedResult future;
        synchronized (this) {
            AdBuilder adBuilder = adRequest.newAdBuilder((AdBuilderFactory) adConfig.builderFactory);
            adBuilder.addComponent(new AdUnitComponent((String) this.label));
            LoadedAd loadedAd = (LoadedAd) adBuilder.build();
            loadedAd.getRequestInfo();
            loadedAd.getRequestInfo();
            zzm lastAdRequest = loadedAd.getRequestInfo().adRequest;
            if (lastAdRequest.zzs != null || lastAdRequest.zzx != null) {
                this.result = loadedAd;
                return ((AdFetcher) this.holder).fetchAd(adConfig, adRequest, loadedAd);
            }
            AdRequestInfo requestInfo = loadedAd.getRequestInfo();
            zzm adRequestParcel = requestInfo.adRequest;
            String adUnit = requestInfo.adUnitId;
            zzx sessionInfo = requestInfo.sessionInfo;
            Executor executor = (Executor) this.extra;
            LoadContext loadContext =
                    new LoadContext(adRequest, adConfig, adRequestParcel, adUnit, executor, sessionInfo, null);
            future =
                    FutureUtils.chainAsync(
                            ChainedFuture.from(
                                    ((AppPrefsHolder) this.map).loadWithCache(adConfig, adRequest, loadedAd)),
                            new LoadContinuation(this, adConfig, loadContext, adRequest, loadedAd),
                            executor);
        }
        return future;
    }

    /**
     * url and method are null-checked through getClass, which throws NullPointerException.
     * Headers, body and tags are stored unchecked, though createRequest and toString later
     * dereference headers and tags.
     */
    public RequestBuilder(HttpUrl url, String method, Headers headers, RequestBody body, Map tags) {
        this.kind = 1;
        url.getClass();
        method.getClass();
        this.holder = url;
        this.label = method;
        this.map = headers;
        this.target = body;
        this.result = tags;
    }

    /**
     * A key matches only if its period uid equals periodUid, so a null periodUid never matches.
     * While an ad plays, ad group and index must both agree: playing group 2, index 0 matches a
     * key holding 2 and 0. Otherwise adGroupIndex and nextAdGroupIndex must both be -1.
     */
    public static boolean matches(
            MediaPeriodKey mediaPeriodId,
            Object periodUid,
            boolean isPlayingAd,
            int adGroupIndex,
            int adIndexInAdGroup) {
        boolean z2 = false;
        if (mediaPeriodId.periodUid.equals(periodUid)) {
            if (isPlayingAd) {
                if (mediaPeriodId.adGroupIndex == adGroupIndex
                        && mediaPeriodId.adIndexInAdGroup == adIndexInAdGroup) {
                    z2 = true;
                }
            } else if (mediaPeriodId.adGroupIndex == -1 && mediaPeriodId.nextAdGroupIndex == -1) {
                z2 = true;
            }
        }
        return z2;
    }

    /**
     * Returns the first key in list order that matches the player's current period and ad
     * position; an empty timeline gives a null uid, so nothing matches then. playerMediaPeriodId
     * is tried only when the list is empty, and null comes back when nothing fits.
     */
    public static MediaPeriodKey selectMatch(
            PlayerState mediaPeriodId,
            FrozenList mediaPeriods,
            MediaPeriodKey playerMediaPeriodId,
            TimelinePeriod timeline) {
        PlaybackTimeline playerTimeline = mediaPeriodId.getCurrentTimeline();
        int periodIndex = mediaPeriodId.getCurrentPeriodIndex();
        Object periodUid = playerTimeline.isEmpty() ? null : playerTimeline.getUidOfPeriod(periodIndex);
        if (!mediaPeriodId.isPlayingAd() && !playerTimeline.isEmpty()) {
            TimelinePeriod period = playerTimeline.getPeriod(periodIndex, timeline, false);
            mediaPeriodId.getCurrentPosition();
            String deviceInfo = DeviceInfo.DESCRIPTION;
            period.getClass();
        }
        for (int i = 0; i < mediaPeriods.size(); i++) {
            MediaPeriodKey mediaPeriodId2 = (MediaPeriodKey) mediaPeriods.get(i);
            if (matches(
                    mediaPeriodId2,
                    periodUid,
                    mediaPeriodId.isPlayingAd(),
                    mediaPeriodId.getCurrentAdGroupIndex(),
                    mediaPeriodId.getCurrentAdIndexInAdGroup())) {
                return mediaPeriodId2;
            }
        }
        if (mediaPeriods.isEmpty() && playerMediaPeriodId != null) {
            if (matches(
                    playerMediaPeriodId,
                    periodUid,
                    mediaPeriodId.isPlayingAd(),
                    mediaPeriodId.getCurrentAdGroupIndex(),
                    mediaPeriodId.getCurrentAdIndexInAdGroup())) {
                return playerMediaPeriodId;
            }
        }
        return null;
    }

    /**
     * A null key is skipped. A key whose uid still exists in the new timeline maps to that
     * timeline; otherwise it keeps its timeline from the current map, and it is dropped when it
     * had none.
     */
    public void addIfPresent(
            FrozenMapBuilder builder,
            MediaPeriodKey mediaPeriod,
            PlaybackTimeline timeline) {
        if (mediaPeriod != null) {
            if (timeline.getIndexOfPeriod(mediaPeriod.periodUid) != -1) {
                builder.put(mediaPeriod, timeline);
                return;
            }
            PlaybackTimeline timeline2 = (PlaybackTimeline) ((FrozenMap) this.map).get(mediaPeriod);
            if (timeline2 != null) {
                builder.put(mediaPeriod, timeline2);
            }
        }
    }

    /**
     * Reads under the same lock fetch writes under, so a value stored by a finished fetch is
     * visible here.
     */
    @Override
    public Object getLoadedAd() {
        LoadedAd loadedAd;
        synchronized (this) {
            loadedAd = (LoadedAd) this.result;
        }
        return loadedAd;
    }

    /**
     * Builds a new map and swaps it in only at the end, so addIfPresent still reads the old
     * mapping while the builder fills. With an empty list only result, extra and target are added,
     * each skipped when equal to one already added. Otherwise every list entry is added, plus
     * target when the list lacks it.
     */
    public void recompute(PlaybackTimeline timeline) {
        FrozenMapBuilder builder = new FrozenMapBuilder(4, 5);
        if (((FrozenList) this.holder).isEmpty()) {
            addIfPresent(builder, (MediaPeriodKey) this.result, timeline);
            if (!Objects.equals((MediaPeriodKey) this.extra, (MediaPeriodKey) this.result)) {
                addIfPresent(builder, (MediaPeriodKey) this.extra, timeline);
            }
            if (!Objects.equals((MediaPeriodKey) this.target, (MediaPeriodKey) this.result)
                    && !Objects.equals((MediaPeriodKey) this.target, (MediaPeriodKey) this.extra)) {
                addIfPresent(builder, (MediaPeriodKey) this.target, timeline);
            }
        } else {
            for (int i = 0; i < ((FrozenList) this.holder).size(); i++) {
                addIfPresent(builder, (MediaPeriodKey) ((FrozenList) this.holder).get(i), timeline);
            }
            if (!((FrozenList) this.holder).contains((MediaPeriodKey) this.target)) {
                addIfPresent(builder, (MediaPeriodKey) this.target, timeline);
            }
        }
        this.map = builder.build();
    }

    /**
     * MotionLayout form: map and extra start as empty lists, label holds a fixed name and holder
     * the layout.
     */
    public RequestBuilder(MotionLayout motionLayout) {
        this.kind = 2;
        this.map = new ArrayList();
        this.label = "ViewTransitionController";
        this.extra = new ArrayList();
        this.holder = motionLayout;
    }

    /**
     * No-arg form for build; extra must be set to a HashMap before putMetadata can store anything.
     */
    public RequestBuilder() {
        this.kind = 0;
    }

    /**
     * Timeline form starts with an empty key list and an empty map, and keeps the argument in
     * label.
     */
    public RequestBuilder(TimelinePeriod transferListener) {
        this.kind = 4;
        this.label = transferListener;
        FrozenListIterator emptyIterator = FrozenList.emptyIterator;
        this.holder = FrozenArrayList.EMPTY;
        this.map = FrozenMap.EMPTY;
    }

    /**
     * label keeps spec, and map starts as a TreeMap so its keys stay sorted. extra becomes
     * package-version, for example a.b-1.4, or package-missing when the package is not found. A
     * null versionName would be appended as the text null.
     */
    public RequestBuilder(Context context, String spec) {
        this.kind = 5;
        this.holder = context.getApplicationContext();
        this.label = spec;
        this.map = new TreeMap();
        String packageName = context.getPackageName();
        String str = packageName + "-";
        try {
            str =
                    str + (PackageInfoSource.of(context)
                            .getPackageInfo(0, context.getPackageName())
                            .versionName);
        } catch (PackageManager.NameNotFoundException e) {
            zzo.zzh(
                    "Unable to get package version name for reporting", e);
            str = String.valueOf(packageName).concat("-missing");
        }
        this.extra = str;
    }

    /**
     * Only the HTTP form gets custom text, shaped like Request{method=GET, url=..., headers=[A:1,
     * B:2], tags={...}}. The headers part is left out when there are none, the tags part when the
     * map is empty, and header values appear in full. Every other kind falls back to
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                HttpUrl url = (HttpUrl) this.holder;
                String method = (String) this.label;
                Map tags = (Map) this.result;
                StringBuilder sb = new StringBuilder("Request{method=");
                sb.append(method);
                sb.append(", url=");
                sb.append(url);
                Headers headers = (Headers) this.map;
                int size = headers.size();
                if (size != 0) {
                    int i = 0;
                    sb.append(", headers=[");
                    Iterator it = headers.iterator();
                    while (true) {
                        Iterator pairIterator = it;
                        if (!pairIterator.hasNext()) {
                            break;
                        }
                        Object next = pairIterator.next();
                        int nextIndex = i + 1;
                        // Stops the running index from wrapping past Integer.MAX_VALUE into
                        // negative values.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair header = (Pair) next;
                        String headerName = (String) header.getFirst();
                        String headerValue = (String) header.getSecond();
                        // A separator goes before every header except the first.
                        if (i > 0) {
                            sb.append(", ");
                        }
                        sb.append(headerName);
                        sb.append(':');
                        sb.append(headerValue);
                        i = nextIndex;
                    }
                    sb.append(']');
                }
                if (!tags.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(tags);
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
