/*
 * Holds three untyped slots and a mode number, and reuses them for many unrelated jobs: wallpaper
 * and theme preference storage, app set ID timestamps, icon-back option parsing from JSON, pooled
 * object reuse, rewinding image-header reads, caption track setup, a node tree merged from lists
 * of publishers, per-activity state fan-out, ad mediation callbacks and a cached load pipeline.
 * Each constructor decides what goes into first, second and third. Most instance methods cast
 * those slots back to the types they expect, so a method only works on an instance built by the
 * matching constructor. The mode field is read only by onSuccess(Object) and the two onFailure
 * overloads; the static helpers need no instance.
 */
package unnamed;

import android.app.Activity;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.collection.MutableLongObjectMap;
import androidx.core.util.Pools;

import com.android.customization.model.color.ColorSectionController;
import com.android.customization.model.decorator.IconMarkBean;
import com.android.customization.model.iconback.IconBackOption;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzgc;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationInterscrollerAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.internal.ads.zzbbo;
import com.google.android.gms.internal.ads.zzfeq;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.welrovan.oreo.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppPrefsHolder implements pk, sp0, ResourceTranscoder, y53, sw1, CustomEventInterstitialListener, hs, MediationAdLoadCallback, o76, b37, wi6, r07 {
    public static AppPrefsHolder instance;

    /**
     * Set once by each constructor. Only onSuccess(Object) and both onFailure overloads branch on
     * it, treating 21 and 22 specially and every other value as the default case.
     */
    public final int mode;
    /**
     * What these slots hold depends on the constructor used. Each method casts them back, so
     * calling a method on an instance built for another job can fail with ClassCastException, or
     * with NullPointerException when the slot was left null.
     */
    public Object first, second, third;

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
     */
    public static final SharedPreferences getAppSetIdPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * Uses commit rather than apply so the write is synchronous and its success is known. A false
     * result is logged with the package name and turned into the declared jw7, so callers must
     * handle that exception.
     */
    public static final void storeAppSetIdLastUsedTime(Context context) throws jw7 {
        final String packageName = context.getPackageName();
        final SharedPreferences appSetIdPrefs = getAppSetIdPrefs(context);
        final long currentTimeMillis = System.currentTimeMillis();
        if (!appSetIdPrefs.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            Log.e("AppSet", "Failed to store app set ID last used time for App ".concat(String.valueOf(packageName)));
            throw new jw7("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Accepts either a JSON array of option objects or a single option object. Array entries that
     * are not objects, or whose parse returns null, are skipped, so [{named}, 5, {no name}] yields
     * one option. If the text is neither form, both JSONException cases are swallowed and an empty
     * list is returned, never null.
     */
    public static ArrayList parseIconBackOptions(String options) {
        ArrayList ret = new ArrayList();
        try {
            // Throws JSONException at once when the text is not an array, before anything is
            // added, so the single-object fallback below always starts from an empty list.
            JSONArray jsonArray = new JSONArray(options);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject opt = jsonArray.optJSONObject(i);
                if (opt != null) {
                    IconBackOption iconBackOption = parseIconBackOption(opt);
                    if (iconBackOption != null) {
                        ret.add(iconBackOption);
                    }
                }
            }
            return ret;
        } catch (JSONException e) {
        }
        // Not an array: try a single option object instead.
        try {
            IconBackOption iconBackOption = parseIconBackOption(new JSONObject(options));
            if (iconBackOption != null) {
                ret.add(iconBackOption);
            }
        } catch (JSONException e) {
        }
        return ret;
    }

    /**
     * Returns null when iconback_name is missing or empty, and callers use that to drop the entry.
     * Missing scale and offsets come back from optDouble as NaN, while mask scale defaults to 1.0
     * and index to -1. The icon_back_res string is handed to Gson to build an IconMarkBean only
     * after the name check passes.
     */
    public static IconBackOption parseIconBackOption(JSONObject json) {
        String name = json.optString("iconback_name");
        float scale = (float) json.optDouble("iconback_scale");
        float offsetX = (float) json.optDouble("iconback_offsetX");
        float offsetY = (float) json.optDouble("iconback_offsetY");
        float maskScale = (float) json.optDouble("iconback_by_mask_scale", 1.0d);
        int index = json.optInt("iconback_index", -1);
        String resJson = json.optString("icon_back_res");
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        IconBackOption iconBackOption = new IconBackOption(name, (IconMarkBean) new Gson().fromJson(resJson, IconMarkBean.class));
        iconBackOption.scale = scale;
        iconBackOption.offsetX = offsetX;
        iconBackOption.offsetY = offsetY;
        iconBackOption.maskScale = maskScale;
        iconBackOption.index = index;
        return iconBackOption;
    }

    /**
     * Creates one track output per closed-caption format, in list order, and stores each one into
     * the array made by the list constructor; that array was sized to the format list, so the
     * indexes line up. For each format it asks the provider for an output keyed by
     * facingArrayOut.d_2, checks the MIME type, and sends the output a new format copied from the
     * original with video/mp2t given as its container type.
     */
    public void applyCaptionTracks(k65 trackOutputProvider, he5 facingArrayOut) {
        int i = 0;
        while (true) {
            g75[] outputs = (g75[]) this.second;
            if (i >= outputs.length) {
                return;
            }
            facingArrayOut.a();
            facingArrayOut.b();
            g75 output = trackOutputProvider.l(facingArrayOut.d_2, 3);
            h58 channelFormat = (h58) ((List) this.first).get(i);
            String mimeType = channelFormat.m;
            // Only application/cea-608 and application/cea-708 make the condition true; any other
            // MIME type, including null, makes it false, and the condition is passed to um4.q
            // together with the message.
            um4.q("Invalid closed caption MIME type provided: ".concat(String.valueOf(mimeType)), "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType));
            String id = channelFormat.a;
            // A format without its own id takes facingArrayOut.e instead, read after another call
            // to b().
            if (id == null) {
                facingArrayOut.b();
                id = facingArrayOut.e;
            }
            e48 builder = new e48();
            builder.a = id;
            builder.a("video/mp2t");
            builder.d(mimeType);
            builder.e = channelFormat.e;
            builder.d = channelFormat.d;
            builder.I = channelFormat.J;
            builder.o = channelFormat.p;
            output.f(new h58(builder));
            // The slot is filled only after the format has been sent to the output.
            outputs[i] = output;
            i++;
        }
    }

    /**
     * Submits a qs6 runnable, given both this instance and the completion source, to the
     * ExecutorService in third, such as the single-thread executor made by the context
     * constructor. The returned Task completes only when that runnable settles the source.
     */
    @Override
    public Task a() {
        TaskCompletionSource source = new TaskCompletionSource();
        ((ExecutorService) this.third).execute(new qs6(6, this, source));
        return source.getTask();
    }

    /**
     * Release half of the pair with c(). It sets the marker reached through m91.a() to true,
     * resets the object with the resetter in second, and returns whether the pool in third
     * accepted it; on false the object was not kept.
     */
    @Override
    public boolean b(Object obj) {
        if (obj instanceof m91) {
            ((m91) obj).a().a = true;
        }
        ((FactoryPools.Resetter) this.second).reset(obj);
        return ((Pools.Pool) this.third).release(obj);
    }

    /**
     * Acquire half of the pair. It reuses a pooled object from third and only when the pool is
     * empty builds one with the factory in first, logging at verbose level 2. The marker is
     * cleared to false on every object handed out, so an m91 object reads false while in use and
     * true after b() takes it back.
     */
    @Override
    public Object c() {
        Object c = ((Pools.Pool) this.third).acquire();
        if (c == null) {
            c = ((FactoryPools.Factory) this.first).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(c.getClass()));
            }
        }
        if (c instanceof m91) {
            ((m91) c).a().a = false;
        }
        return c;
    }

    /**
     * Rewinds the shared buffered stream to its mark before reading, as j() and f() also do, so
     * orientation lookup, type lookup and decoding start from the same position whichever ran
     * earlier. The parser list in third is tried through ImageHeaderParserUtils with the array
     * pool in second supplying byte buffers.
     */
    @Override
    public int d() throws IOException {
        List list = (List) this.third;
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((vu6) this.first).s;
        stream.reset();
        return ImageHeaderParserUtils.getOrientation(list, stream, (ArrayPool) this.second);
    }

    /**
     * Opens the ad overlay with the parcel taken from i46's field o and zs6's field e. Any
     * exception from the launch is caught and dropped, so the caller gets no signal when it fails.
     */
    @Override
    public void e(boolean flag, Context context, ze6 source) {
        try {
            zzv.zzj();
            zzn.zza(context, (AdOverlayInfoParcel) ((i46) this.first).o.get(), true, ((zs6) this.third).e);
        } catch (Exception e) {
        }
    }

    /**
     * Decodes with the caller's options from the rewound stream; when inJustDecodeBounds is set,
     * BitmapFactory only fills the size fields of the options and returns null.
     */
    @Override
    public Bitmap f(BitmapFactory.Options options) throws IOException {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((vu6) this.first).s;
        stream.reset();
        return BitmapFactory.decodeStream(stream, null, options);
    }

    /**
     * Same as loadWithCache with a null LoadedAd.
     */
    @Override
    public ListenableFuture g(LoadConfig input, LoadRequest options) {
        return loadWithCache(input, options, null);
    }

    @Override
    public void h() {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((vu6) this.first).s;
        // The stream keeps its mark limit and buffer private; fixMarkLimit sets one to the other.
        stream.fixMarkLimit();
    }

    @Override
    public void i(int i) {
    }

    /**
     * Same rewind-then-parse pattern as d(), asking the parsers for the image type instead of the
     * orientation.
     */
    @Override
    public ImageHeaderParser.ImageType j() throws IOException {
        List list = (List) this.third;
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((vu6) this.first).s;
        stream.reset();
        return ImageHeaderParserUtils.getType(list, stream, (ArrayPool) this.second);
    }

    /**
     * Merges one path of publishers, given in root-to-leaf order, into the tree under the root
     * node in second and tags every node on the path with id. While merging is true it follows an
     * existing child whose publisher equals the next list item and sets that child's B to true; at
     * the first miss it stops matching and creates nodes for the rest, each added under the
     * previous one. Example: the root has child A, A has child B, and the list is [A, B, C]: A and
     * B are reused and marked, and only C is created, under B.
     */
    public void updateEntries(long id, List list, boolean prune) {
        e87 dispatchingAndroidInjector = (e87) this.second;
        MutableLongObjectMap nodesById = (MutableLongObjectMap) this.third;
        // Cleared on every call, so afterwards the map holds at most one entry, id mapped to the
        // nodes touched in this call. An empty list leaves it empty and the prune step finds
        // nothing.
        nodesById.clear();
        int size = list.size();
        boolean merging = true;
        e87 rootNode = dispatchingAndroidInjector;
        for (int i3 = 0; i3 < size; i3++) {
            kt2 hierarchyNode = null;
            cn2 publisher = (cn2) list.get(i3);
            if (merging) {
                cq2 linksToEdit = (cq2) rootNode.s;
                int i4 = linksToEdit.t;
                if (i4 > 0) {
                    Object[] children = linksToEdit.o;
                    int i5 = 0;
                    // The do-while runs only after the count was checked to be above zero.
                    // Intrinsics.areEqual treats two nulls as equal, so a null publisher can match
                    // a child whose v is null.
                    do {
                        kt2 child = (kt2) children[i5];
                        if (Intrinsics.areEqual(child.v, publisher)) {
                            hierarchyNode = child;
                            break;
                        }
                        i5++;
                    } while (i5 < i4);
                }
                if (hierarchyNode != null) {
                    hierarchyNode.B = true;
                    hierarchyNode.w.d(id);
                    kp2 subscription = (kp2) nodesById.get(id);
                    if (subscription == null) {
                        subscription = new kp2();
                        nodesById.set(id, subscription);
                    }
                    subscription.a(hierarchyNode);
                    rootNode = hierarchyNode;
                    continue;
                }
                // Once one item misses, later items are never compared with existing children
                // again, even if a matching node exists further down.
                merging = false;
            }
            // Every remaining item gets a fresh node, registered under id and appended to the
            // current parent, which then becomes the parent for the next item.
            hierarchyNode = new kt2(publisher);
            hierarchyNode.w.d(id);
            kp2 subscription = (kp2) nodesById.get(id);
            if (subscription == null) {
                subscription = new kp2();
                nodesById.set(id, subscription);
            }
            subscription.a(hierarchyNode);
            ((cq2) rootNode.s).c(hierarchyNode);
            rootNode = hierarchyNode;
        }
        // Walks the map's raw key, value and metadata arrays, one group of 8 byte-sized slots per
        // long, and for each full slot calls z(key, entries) on every direct child of the root
        // node.
        if (prune) {
            long[] keys = nodesById.keys;
            Object[] values = nodesById.values;
            long[] groups = nodesById.metadata;
            int lastGroup = groups.length - 2;
            if (lastGroup >= 0) {
                int i6 = 0;
                while (true) {
                    long group = groups[i6];
                    // Groups that fail this test are skipped whole; the others have each of their
                    // slots checked below.
                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                        // Gives 8 for every group before the last and 7 for the last. With
                        // lastGroup = 3 and i6 = 1, ~(1 - 3) is 1 and 1 >>> 31 is 0, so slots is
                        // 8; with i6 = 3, ~0 is -1 and -1 >>> 31 is 1, so slots is 7.
                        int slots = 8 - (~(i6 - lastGroup) >>> 31);
                        for (int i8 = 0; i8 < slots; i8++) {
                            // A full slot has the high bit of its byte clear.
                            if ((group & 0xffL) < 128L) {
                                int slot = (i6 << 3) + i8;
                                long key = keys[slot];
                                kp2 subscription2 = (kp2) values[slot];
                                cq2 linksToRemove = (cq2) dispatchingAndroidInjector.s;
                                int i10 = linksToRemove.t;
                                if (i10 > 0) {
                                    Object[] children = linksToRemove.o;
                                    int i11 = 0;
                                    do {
                                        ((kt2) children[i11]).z(key, subscription2);
                                        i11++;
                                    } while (i11 < i10);
                                }
                            }
                            group >>= 8;
                        }
                        // Only the last group has fewer than 8 slots, so this return ends the walk
                        // right after that group.
                        if (slots != 8) {
                            return;
                        }
                    }
                    if (i6 == lastGroup) {
                        return;
                    }
                    i6++;
                }
            }
        }
    }

    /**
     * Passes the event to the root node's e together with the owner in first; only when that
     * returns true are the root's children visited. Every child gets y(event, inBounds) in a first
     * pass and x(event) in a second pass, and after both passes the root's f(event) runs. Returns
     * true when any child returned true in either pass, and false whenever e returned false.
     */
    public boolean tryAcquire(bj6 event, boolean inBounds) {
        e87 dispatchingAndroidInjector = (e87) this.second;
        boolean e = dispatchingAndroidInjector.e((qf2) event.s, (d52) this.first, event, inBounds);
        cq2 linksToEdit = (cq2) dispatchingAndroidInjector.s;
        if (e) {
            int i4 = linksToEdit.t;
            boolean mainDispatched = false;
            if (i4 > 0) {
                Object[] children = linksToEdit.o;
                int i5 = 0;
                do {
                    // The child's call comes before the flag in the ||, so every child is still
                    // called after one has returned true; the flag only accumulates.
                    if (((kt2) children[i5]).y(event, inBounds) || mainDispatched) {
                        mainDispatched = true;
                    } else {
                        mainDispatched = false;
                    }
                } while (++i5 < i4);
            }
            int i6 = linksToEdit.t;
            boolean finalDispatched = false;
            if (i6 > 0) {
                Object[] children = linksToEdit.o;
                int i2 = 0;
                do {
                    if (((kt2) children[i2]).x(event) || finalDispatched) {
                        finalDispatched = true;
                    } else {
                        finalDispatched = false;
                    }
                } while (++i2 < i6);
            }
            dispatchingAndroidInjector.f(event);
            if (finalDispatched || mainDispatched) {
                return true;
            }
        }
        return false;
    }

    /**
     * When second is still null, Intrinsics throws UninitializedPropertyAccessException naming
     * keyboardActions, so the throw null after it is never reached.
     */
    public v32 getKeyboardActions() {
        v32 v = (v32) this.second;
        if (v != null) {
            return v;
        }
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        throw null;
    }

    /**
     * Reads the preferences held in second; a missing key reads as false.
     */
    public boolean isThemedIconEnabled() {
        return ((SharedPreferences) this.second).getBoolean("themepicker_themed_icon_enabled", false);
    }

    /**
     * Logs the click and forwards it to the MediationInterstitialListener in second, passing the
     * adapter held in first.
     */
    @Override
    public void onAdClicked() {
        zzo.zze("Custom event adapter called onAdClicked.");
        ((MediationInterstitialListener) this.second).onAdClicked((CustomEventAdapter) this.first);
    }

    @Override
    public void onAdClosed() {
        zzo.zze("Custom event adapter called onAdClosed.");
        ((MediationInterstitialListener) this.second).onAdClosed((CustomEventAdapter) this.first);
    }

    /**
     * This overload and the AdError one below log the same message and forward to the matching
     * listener overload.
     */
    @Override
    public void onAdFailedToLoad(int i) {
        zzo.zze("Custom event adapter called onFailedToReceiveAd.");
        ((MediationInterstitialListener) this.second).onAdFailedToLoad((CustomEventAdapter) this.first, i);
    }

    @Override
    public void onAdLeftApplication() {
        zzo.zze("Custom event adapter called onAdLeftApplication.");
        ((MediationInterstitialListener) this.second).onAdLeftApplication((CustomEventAdapter) this.first);
    }

    @Override
    public void onAdLoaded() {
        zzo.zze("Custom event adapter called onReceivedAd.");
        ((MediationInterstitialListener) this.second).onAdLoaded((CustomEventAdapter) this.third);
    }

    @Override
    public void onAdOpened() {
        zzo.zze("Custom event adapter called onAdOpened.");
        ((MediationInterstitialListener) this.second).onAdOpened((CustomEventAdapter) this.first);
    }

    @Override
    public void onAdFailedToLoad(AdError adError) {
        zzo.zze("Custom event adapter called onFailedToReceiveAd.");
        ((MediationInterstitialListener) this.second).onAdFailedToLoad((CustomEventAdapter) this.first, adError);
    }

    /**
     * Clears the static ColorSectionController.b0 on any error; the throwable itself is not kept.
     */
    @Override
    public void onError(Throwable th) {
        Objects.toString(th);
        ColorSectionController.b0 = null;
    }

    /**
     * Picks the path by the drawable's runtime type. A BitmapDrawable's bitmap is wrapped in a
     * BitmapResource tied to the BitmapPool in first and passed to the transcoder in second, a
     * GifDrawable resource goes unchanged to the transcoder in third, and any other drawable
     * yields null.
     */
    @Override
    public Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.second).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.first), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.third).transcode(resource, options);
        }
        return null;
    }

    /**
     * Compares the current value from first with the value captured in third by the rl4
     * constructor, using ==. While they are the same object, readiness is delegated to the parent
     * in second; once the value has changed, the result is true without asking the parent. So a
     * node is ready when its own value or an ancestor's has changed, and a parentless node whose
     * value is unchanged reports false.
     */
    public boolean isReady() {
        if (((p24) this.first).getValue() == this.third) {
            AppPrefsHolder rootNode = (AppPrefsHolder) this.second;
            if (rootNode == null || !rootNode.isReady()) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Records the new state for the activity in the weak map under the lock, returning early when
     * it equals the stored one, so listeners hear only real changes. Listeners are notified after
     * the lock is released; only those whose activity equals this one get the state stored in c
     * and passed to their consumer. Because the map is weak-keyed, an activity's entry goes away
     * once the activity is garbage collected.
     */
    public void updateActivityState(Activity activity, wz4 newState) {
        WeakHashMap states = (WeakHashMap) this.third;
        // getClass throws NullPointerException for a null activity before the lock is taken.
        activity.getClass();
        ReentrantLock reentrantLock = (ReentrantLock) this.second;
        reentrantLock.lock();
        try {
            // newState.equals runs first, so a null newState throws. For an activity seen for the
            // first time the stored value is null, which equals returns false for under its
            // contract, so the state is always stored.
            if (newState.equals((wz4) states.get(activity))) {
                return;
            }
            states.put(activity, newState);
        } finally {
            reentrantLock.unlock();
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
        // the loop do not change this pass.
        for (ox3 listener : (CopyOnWriteArrayList<ox3>) ((px3) ((vu6) this.first).s).b) {
            if (!listener.a.equals(activity)) {
                continue;
            }
            listener.c = newState;
            listener.b.accept(newState);
        }
    }

    /**
     * Stores the full resource name, in package:type/entry form, rather than the int id, and
     * writes asynchronously with apply. An unknown resId makes getResourceName throw
     * Resources.NotFoundException before anything is written.
     */
    public void saveResourceName(int resId, String key) {
        String resourceName = ((Context) this.first).getResources().getResourceName(resId);
        ((SharedPreferences) this.second).edit().putString(key, resourceName).apply();
    }

    /**
     * Runs at most once per state object: the o flag is checked and set under state.u's monitor,
     * so later calls do nothing. When t holds a service, a ty4 task is submitted through g46.a and
     * a listener pairing the pending future with that result is attached on g46.g. When t is null
     * the flag is still set, so no submission happens on later calls either.
     */
    @Override
    public void u(Bundle bundle) {
        b64 state = (b64) this.third;
        synchronized (state.u) {
            if (!state.o) {
                state.o = true;
                nm5 service = (nm5) state.t;
                if (service != null) {
                    fe7 executorService = g46.a;
                    zzbbo request = (zzbbo) this.first;
                    i46 future = (pm5) this.second;
                    ListenableFuture result = executorService.b(new ty4(this, service, request, future, 1));
                    ei6 listener = new ei6(15, future, result);
                    f46 executor = g46.g;
                    future.o.addListener(listener, executor);
                }
            }
        }
    }

    /**
     * Builds a copy of the destination with Priority.DEFAULT through its builder, then an event
     * with an empty map, two values read from runtime's a and b, a fixed source string and a
     * payload made from encoding and request.a.b(). The event, the copied destination and a new
     * xj2 callback go into an a4 runnable queued on the scheduler's executor.
     */
    public void launchBillingFlow(xn request) {
        xj2 callback = new xj2(21);
        fk4 runtime = (fk4) this.third;
        lo destination = (lo) this.first;
        Encoding encoding = (Encoding) this.second;
        au0 scheduler = runtime.c;
        ko types = lo.a();
        types.B(destination.a);
        types.u = Priority.DEFAULT;
        types.t = destination.b;
        lo built = types.h();
        yn params = new yn();
        params.x = new HashMap();
        params.v = runtime.a.n();
        params.w = runtime.b.n();
        params.s = "PLAY_BILLING_LIBRARY";
        params.u = new d61(encoding, request.a.b());
        params.t = null;
        zn event = params.b();
        scheduler.b.execute(new a4(scheduler, built, callback, event));
    }

    public void saveAttributionLines(List list) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.second).edit();
        if (list.size() > 0) {
            edit.putString("lock_wallpaper_attribution_line_1", (String) list.get(0));
        }
        if (list.size() > 1) {
            edit.putString("lock_wallpaper_attribution_line_2", (String) list.get(1));
        }
        if (list.size() > 2) {
            edit.putString("lock_wallpaper_attribution_line_3", (String) list.get(2));
        }
        edit.apply();
    }

    /**
     * Does nothing when first is null, which the constructor arranges below API 33.
     */
    public void setHighlighted(boolean highlighted) {
        ii2 helper = (ii2) this.first;
        if (helper != null) {
            helper.b((gi2) this.second, (View) this.third, highlighted);
        }
    }

    /**
     * Takes the list out for the key and puts it back only if entries remain, so removing the last
     * listener also drops the key. An absent key changes nothing.
     */
    public void removeListener() {
        Map listeners = ((oo3) this.first).c;
        String key = (String) this.second;
        List list = (List) listeners.remove(key);
        if (list != null) {
            list.remove((pd) this.third);
        }
        if (list != null && !list.isEmpty()) {
            listeners.put(key, list);
        }
    }

    /**
     * Builds a new fi4 loader from the config in first and gets a key future in one of three ways:
     * loader.v when already set; when the wq5.a flag is off, an n07 built from loader.m(), stored
     * into loader.v and returned at once; otherwise the GET_CACHE_KEY stage of the cache context's
     * pipeline run with the request data in config.t. The key future is mapped through ka5, then
     * transformed through ea6 with this and bucketModifier, and finally handed to ik4.z with
     * Exception.class and da5, all on the executor in second.
     */
    public ListenableFuture loadWithCache(LoadConfig input, LoadRequest options, LoadedAd bucketModifier) {
        nf6 config;
        Executor executor;
        fi4 loader = new fi4(config = (nf6) this.first, bucketModifier, executor = (Executor) this.second);
        n07 cached = (n07) loader.v;
        ListenableFuture keyFuture;
        if (cached == null) {
            ListenableFuture lookup;
            if (!(Boolean) wq5.a.g()) {
                lookup = ik4.E(loader.v = new n07(null, loader.m()));
            } else {
                yc6 cacheContext = bucketModifier.zzb();
                zzfeq requestData = (zzfeq) config.t;
                ee6 keyStore = cacheContext.i;
                i37 pipeline = cacheContext.c;
                e37 stage = e37.GET_CACHE_KEY;
                // The step's listener runs on the cache context's own executor, apart from the
                // chain built on the executor in second.
                d37 step = pipeline.a(keyStore.b(), stage).j0(new vt5(3, cacheContext, requestData)).h0();
                iy4 stepCallback = new iy4(13, cacheContext);
                Executor callbackExecutor = cacheContext.j;
                step.addListener(new ye7(0, step, stepCallback), callbackExecutor);
                // The stage result goes through d16 with the loader, and ik4.z receives eq6.class
                // with an rt5 handler built on the same loader.
                lookup = ik4.z(ik4.K(ve7.s(step), new d16(6, loader), executor), eq6.class, new rt5(4, loader), executor);
            }
            keyFuture = ik4.K(lookup, new ka5(8), executor);
        } else {
            keyFuture = ik4.E(cached);
        }
        return ik4.z(ik4.L(ve7.s(keyFuture), new ea6(3, this, bucketModifier), executor), Exception.class, new da5(5), executor);
    }

    /**
     * On success it hands request.a.a to the web view's zzq() object when both are non-null, then
     * completes result with null. On failure it fails result with a bu6 whose message carries the
     * code, description and URL, so code -2 reads "Error code: -2, Description: ..." followed by
     * the failing URL.
     */
    @Override
    public void zza(boolean success, int errorCode, String description, String failingUrl) {
        ml6 request = (ml6) this.first;
        v66 webView = (v66) this.second;
        SettableFutureAdapter result = (SettableFutureAdapter) this.third;
        if (success) {
            zzgc listener = request.a.a;
            if (!(listener == null || webView.zzq() == null)) {
                webView.zzq().b1(listener);
            }
            result.set(null);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Html video Web View failed to load. Error code: ");
        sb.append(errorCode);
        sb.append(", Description: ");
        sb.append(description);
        sb.append(", Failing URL: ");
        sb.append(failingUrl);
        result.setException(new bu6(1, sb.toString()));
    }

    /**
     * Queues a z73 task on store.s with the open database, the info in second and the string in
     * third, then returns null at once; the getClass call throws NullPointerException early when
     * store is null.
     */
    @Override
    public Object zza_4(Object obj) {
        jr6 store = (jr6) this.first;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        zzu info = (zzu) this.second;
        String str = (String) this.third;
        store.getClass();
        z73 task = new z73(database, str, info, 9, false);
        store.s.execute(task);
        return null;
    }

    @Override
    public o17 zza() {
        return (o17) this.second;
    }

    @Override
    public Object zzd() {
        return null;
    }

    /**
     * Announces the color change for accessibility. When a preview exists, it reads the
     * themed-icon setting and posts a cc0 runnable with the two my2 options from first and second
     * onto the preview view's queue. The title is rewritten only when dl4.O returns more than 1;
     * with 2 colors selected and a result of 4, the up-to string is filled with 2 and 4.
     */
    @Override
    public void onSuccess() {
        ColorSectionController section = (ColorSectionController) this.third;
        View view = section.sectionView;
        view.announceForAccessibility(view.getContext().getString(R.string.color_changed));
        if (section.previewView != null) {
            boolean themedIconEnabled = ny1.C().b(section.sectionView.getContext()).isThemedIconEnabled();
            View preview = section.previewView;
            my2 firstOption = (my2) this.first;
            my2 secondOption = (my2) this.second;
            preview.post(new cc0(this, themedIconEnabled, firstOption, secondOption, 1));
        }
        if (section.titleView != null && dl4.O(section.context) > 1) {
            section.titleView.setText(section.context.getResources().getString(R.string.icon_color_section_title_up_to, Integer.valueOf(section.selectedColors.size()), Integer.valueOf(dl4.O(section.context))));
        }
    }

    /**
     * Mode 21 stores the interscroller ad in third's A, notifies the callback and always returns a
     * wx5 over first with 0. Mode 22 and the default case first check for a null ad: a null one is
     * reported through callback.a and the method returns null; otherwise the ad is stored in
     * third, the callback is notified, and a wx5 over the callback in second with 1 is returned.
     */
    @Override
    public Object onSuccess(Object obj) {
        wx5 result = null;
        switch (mode) {
            case 21: {
                lx5 callback = (lx5) this.first;
                MediationInterscrollerAd mediationInterscrollerAd = (MediationInterscrollerAd) obj;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((by5) this.third).A = mediationInterscrollerAd;
                    callback.zzo();
                } catch (RemoteException e) {
                    // A RemoteException from the callback is logged and not rethrown, so the
                    // wrapper is still returned.
                    zzo.zzh("", e);
                }
                return new wx5(callback, 0);
            }
            case 22: {
                py5 callback = (py5) this.first;
                MediationInterstitialAd mediationInterstitialAd = (MediationInterstitialAd) obj;
                if (mediationInterstitialAd == null) {
                    zzo.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.a("Adapter returned null.");
                    } catch (RemoteException e) {
                        zzo.zzh("", e);
                    }
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((bz5) this.third).s = mediationInterstitialAd;
                        callback.zzg();
                    } catch (RemoteException e) {
                        zzo.zzh("", e);
                    }
                    lx5 adapterCallback = (lx5) this.second;
                    result = new wx5(adapterCallback, 1);
                }
                return result;
            }
            default: {
                ly5 callback = (ly5) this.first;
                MediationAppOpenAd mediationAppOpenAd = (MediationAppOpenAd) obj;
                if (mediationAppOpenAd == null) {
                    zzo.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.a("Adapter returned null.");
                    } catch (RemoteException e) {
                        zzo.zzh("", e);
                    }
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        ((bz5) this.third).u = mediationAppOpenAd;
                        callback.zzg();
                    } catch (RemoteException e) {
                        zzo.zzh("", e);
                    }
                    lx5 adapterCallback = (lx5) this.second;
                    result = new wx5(adapterCallback, 1);
                }
                return result;
            }
        }
    }

    /**
     * Mode 21 logs the adapter class with the error's code, message and domain, then reports to
     * the callback in first three times: J with zza(), H with code and message, and c with the
     * code. Mode 22 and the default case pass only zza() to their callback's zzf.
     */
    @Override
    public void onFailure(AdError adError) {
        switch (mode) {
            case 21:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    zzo.zze(((Adapter) this.second).getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + adError.getCode() + ". ErrorMessage = " + adError.getMessage() + ". ErrorDomain = " + adError.getDomain());
                    lx5 callback = (lx5) this.first;
                    callback.J(adError.zza());
                    callback.H(adError.getCode(), adError.getMessage());
                    callback.c(adError.getCode());
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return;
            case 22:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((py5) this.first).zzf(adError.zza());
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return;
            default:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((ly5) this.first).zzf(adError.zza());
                } catch (RemoteException e) {
                    zzo.zzh("", e);
                }
                return;
        }
    }

    /**
     * Every mode wraps the message in an AdError with code 0 and domain "undefined" and hands it
     * to the AdError overload, which branches on mode itself.
     */
    @Override
    public void onFailure(String message) {
        switch (mode) {
            case 21:
                onFailure(new AdError(0, message, "undefined"));
                return;
            case 22:
                onFailure(new AdError(0, message, "undefined"));
                return;
            default:
                onFailure(new AdError(0, message, "undefined"));
                return;
        }
    }

    /**
     * Mode 4 opens the wallpaper and wallpaper-nobackup preference files, copies known keys across
     * once, keeps the application context, and watches the backed-up file with a listener built on
     * a BackupManager. Mode 8 holds a list, a j73 and the context. Any other mode starts a daily
     * task and a worker thread.
     */
    public AppPrefsHolder(Context context, int i) {
        mode = i;
        if (i == 4) {
            SharedPreferences prefs = context.getSharedPreferences("wallpaper", 0);
            this.second = prefs;
            this.third = context.getSharedPreferences("wallpaper-nobackup", 0);
            // Copies existing values into the no-backup preferences while those are still empty.
            if (((SharedPreferences) this.third).getAll().isEmpty() && !prefs.getAll().isEmpty()) {
                SharedPreferences.Editor edit = ((SharedPreferences) this.third).edit();
                // Only keys that exist are copied, each with its own getter and putter, so the
                // defaults passed to the getters are never used. Once any key has been copied the
                // no-backup file is no longer empty, so the copy does not run again.
                if (prefs.contains("home_wallpaper_base_image_url")) {
                    edit.putString("home_wallpaper_base_image_url", prefs.getString("home_wallpaper_base_image_url", null));
                }
                if (prefs.contains("home_wallpaper_id")) {
                    edit.putInt("home_wallpaper_id", prefs.getInt("home_wallpaper_id", 0));
                }
                if (prefs.contains("home_wallpaper_remote_id")) {
                    edit.putString("home_wallpaper_remote_id", prefs.getString("home_wallpaper_remote_id", null));
                }
                if (prefs.contains("home_wallpaper_backing_file")) {
                    edit.putString("home_wallpaper_backing_file", prefs.getString("home_wallpaper_backing_file", null));
                }
                if (prefs.contains("lock_wallpaper_id")) {
                    edit.putInt("lock_wallpaper_id", prefs.getInt("lock_wallpaper_id", 0));
                }
                if (prefs.contains("lock_wallpaper_backing_file")) {
                    edit.putString("lock_wallpaper_backing_file", prefs.getString("lock_wallpaper_backing_file", null));
                }
                if (prefs.contains("daily_rotation_timestamps")) {
                    edit.putString("daily_rotation_timestamps", prefs.getString("daily_rotation_timestamps", null));
                }
                if (prefs.contains("daily_wallpaper_enabled_timestamp")) {
                    edit.putLong("daily_wallpaper_enabled_timestamp", prefs.getLong("daily_wallpaper_enabled_timestamp", -1));
                }
                if (prefs.contains("last_daily_log_timestamp")) {
                    edit.putLong("last_daily_log_timestamp", prefs.getLong("last_daily_log_timestamp", 0));
                }
                if (prefs.contains("last_app_active_timestamp")) {
                    edit.putLong("last_app_active_timestamp", prefs.getLong("last_app_active_timestamp", 0));
                }
                if (prefs.contains("last_rotation_status")) {
                    edit.putInt("last_rotation_status", prefs.getInt("last_rotation_status", -1));
                }
                if (prefs.contains("last_rotation_status_timestamp")) {
                    edit.putLong("last_rotation_status_timestamp", prefs.getLong("last_rotation_status_timestamp", 0));
                }
                if (prefs.contains("last_sync_timestamp")) {
                    edit.putLong("last_sync_timestamp", prefs.getLong("last_sync_timestamp", 0));
                }
                if (prefs.contains("pending_wallpaper_set_status")) {
                    edit.putInt("pending_wallpaper_set_status", prefs.getInt("pending_wallpaper_set_status", 0));
                }
                if (prefs.contains("pending_daily_wallpaper_update_status")) {
                    edit.putInt("pending_daily_wallpaper_update_status", prefs.getInt("pending_daily_wallpaper_update_status", 0));
                }
                if (prefs.contains("num_days_daily_rotation_failed")) {
                    edit.putInt("num_days_daily_rotation_failed", prefs.getInt("num_days_daily_rotation_failed", 0));
                }
                if (prefs.contains("num_days_daily_rotation_not_attempted")) {
                    edit.putInt("num_days_daily_rotation_not_attempted", prefs.getInt("num_days_daily_rotation_not_attempted", 0));
                }
                if (prefs.contains("home_wallpaper_package_name")) {
                    edit.putString("home_wallpaper_package_name", prefs.getString("home_wallpaper_package_name", null));
                }
                if (prefs.contains("home_wallpaper_service_name")) {
                    edit.putString("home_wallpaper_service_name", prefs.getString("home_wallpaper_service_name", null));
                }
                edit.apply();
            }
            this.first = context.getApplicationContext();
            BackupManager backupManager = new BackupManager(context);
            // Only the backed-up file gets the listener, so changes to the no-backup file do not
            // reach the BackupManager through it.
            prefs.registerOnSharedPreferenceChangeListener(new ou0(backupManager));
        } else if (i != 8) {
            ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            this.second = newSingleThreadScheduledExecutor;
            this.third = Executors.newSingleThreadExecutor();
            this.first = context;
            // Runs du6 immediately and then every 86400 seconds, one day, on its own scheduler
            // thread; the separate single-thread executor in third is the one a() submits to.
            newSingleThreadScheduledExecutor.scheduleAtFixedRate(new du6(10, this), 0L, 86400L, TimeUnit.SECONDS);
        } else {
            this.third = new ArrayList();
            this.second = new j73(context);
            this.first = context;
        }
    }

    /**
     * Mode 18: the output array is sized to the format list and filled by applyCaptionTracks, and
     * third holds an xj3 built around an iy4 that refers back to this instance.
     */
    public AppPrefsHolder(List closedCaptionFormats) {
        this.mode = 18;
        this.first = closedCaptionFormats;
        this.second = new g75[closedCaptionFormats.size()];
        this.third = new xj3(new iy4(6, this));
    }

    /**
     * Mode 29 keeps only the string and the format; third stays null.
     */
    public AppPrefsHolder(String str, AdFormat adFormat) {
        this.mode = 29;
        this.first = str;
        this.second = adFormat;
    }

    /**
     * Mode 16 sets three weak maps and mode 17 two empty lists; every other mode leaves all three
     * slots null.
     */
    public AppPrefsHolder(int mode) {
        this.mode = mode;
        switch (mode) {
            case 16:
                this.first = new WeakHashMap();
                this.second = new WeakHashMap();
                this.third = new WeakHashMap();
                return;
            case 17:
                this.second = Collections.EMPTY_LIST;
                this.first = Collections.EMPTY_LIST;
                return;
            default:
                return;
        }
    }

    /**
     * Stores the three objects in the order given, with i as the mode.
     */
    public AppPrefsHolder(Object obj, Object obj2, Object obj3, int i, boolean z) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Unlike the five-argument form, this rotates the arguments: o goes to third, o2 to first and
     * o3 to second, so callers pass the third slot's value first.
     */
    public AppPrefsHolder(Object o, Object o2, Object o3, int i) {
        this.mode = i;
        this.first = o2;
        this.second = o3;
        this.third = o;
    }

    /**
     * Mode 28 for loadWithCache and g(): the config in first and the executor in second are what
     * those methods read; third gets a df6 that neither method reads.
     */
    public AppPrefsHolder(nf6 config, f46 executor) {
        this.mode = 28;
        this.third = new df6(24);
        this.first = config;
        this.second = executor;
    }

    /**
     * Mode 14: destination, encoding and runtime fill first, second and third in the order
     * launchBillingFlow reads them.
     */
    public AppPrefsHolder(lo destination, Encoding encoding, df6 factory, fk4 runtime) {
        this.mode = 14;
        this.first = destination;
        this.second = encoding;
        this.third = runtime;
    }

    public AppPrefsHolder(a14 source) {
        this.mode = 10;
        this.first = source;
    }

    /**
     * Mode 9: the pool and parser list are checked for null before being stored, and the stream is
     * wrapped in a vu6 together with the pool; d(), j(), f() and h() all reach the stream through
     * that holder.
     */
    public AppPrefsHolder(InputStream stream, ArrayList parsers, ArrayPool pool) {
        this.mode = 9;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.second = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.third = parsers;
        this.first = new vu6(stream, pool);
    }

    /**
     * Mode 7 for updateEntries and tryAcquire: the owner goes in first, a new root node in second,
     * and the id-to-entries map, with initial capacity 10, in third.
     */
    public AppPrefsHolder(d52 owner) {
        this.mode = 7;
        this.first = owner;
        this.second = new e87(15);
        MutableLongObjectMap nodesById = new MutableLongObjectMap(10);
        this.third = nodesById;
    }

    /**
     * Chooses ki2 on API 34 and up, ii2 on API 33, and nothing below that.
     */
    public AppPrefsHolder(gi2 target, View view) {
        this.mode = 11;
        int sdk = Build.VERSION.SDK_INT;
        this.first = sdk >= 34 ? new ki2() : sdk >= 33 ? new ii2() : null;
        this.second = target;
        this.third = view;
    }

    /**
     * Captures state.o now, so isReady later compares the live value against the one seen at
     * construction.
     */
    public AppPrefsHolder(rl4 state, AppPrefsHolder parent) {
        this.mode = 15;
        this.first = state;
        this.second = parent;
        this.third = state.o;
    }

    /**
     * Mode 13 for updateActivityState: the ReentrantLock guards the weak activity-to-state map in
     * third.
     */
    public AppPrefsHolder(vu6 holder) {
        this.mode = 13;
        this.first = holder;
        this.second = new ReentrantLock();
        this.third = new WeakHashMap();
    }
}
