/*
 * Runs one of many small tasks, chosen by an integer code fixed at construction. run() switches on
 * type, casts target to the class that code expects and acts on it; the tasks range from UI
 * callbacks and theme scanning to ad listener notification and future timeouts. The constructors
 * only pair a code with a target, so a mismatched pair fails with ClassCastException when run()
 * executes, not when the object is built. Codes not listed in the switch fall to the default
 * branch, which treats target as an AdTask. Three cases delegate to private helpers, each of which
 * synchronizes on its target's own lock or monitor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.slice.widget.SliceView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.internal.client.zzbx;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.MineWallpaperView;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs on the target.
    public final int type;
    /**
     * Not final, because case 27 clears it after its first pass and the no-argument constructor
     * leaves it unset.
     */
    public Object target;

    /**
     * Holds the handler only through a WeakReference, so a queued runnable does not keep it
     * reachable; case 25 unwraps it at run time.
     */
    public DispatchRunnable(EventHandler weakTarget) {
        this.type = 25;
        this.target = new WeakReference<>(weakTarget);
    }

    /**
     * Each case performs its one action and then returns or throws; no case falls through to the
     * next code.
     */
    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Acts only when R is set and t is non-null. S is set before t's long-click
                // callback runs, and haptic feedback follows it.
                SliceView sliceView = (SliceView) target;
                if (sliceView.R && sliceView.t != null) {
                    sliceView.S = true;
                    sliceView.t.onLongClick(sliceView);
                    sliceView.performHapticFeedback(0);
                    return;
                }
                return;

            case 1:
                // The dialog is dismissed in every case, but the timeout toast appears only when
                // themes exists and is empty. A null or non-empty list returns silently.
                ThemeEachCategoryActivity activity = (ThemeEachCategoryActivity) target;
                int value = ThemeEachCategoryActivity.defaultValue;
                if (activity.loadingDialog != null) {
                    activity.loadingDialog.dismiss();
                }
                if (activity.themes == null || activity.themes.size() > 0) {
                    return;
                }
                ToastUtils.makeToast(activity, 0,"Time out, please check later").show();
                return;

            case 2:
                // The flag is cleared under this runnable's monitor before any binding work below
                // runs.
                synchronized (this) {
                    ((DataBinder) target).mPendingRebind = false;
                }
                DataBinder.processReferenceQueue();
                // A detached root gets no bindings now. The listener is removed before it is
                // added, so repeated runs leave one registration rather than several.
                if (!((DataBinder) target).mRoot.isAttachedToWindow()) {
                    ((DataBinder) target).mRoot.removeOnAttachStateChangeListener(DataBinder.ROOT_REATTACHED_LISTENER);
                    ((DataBinder) target).mRoot.addOnAttachStateChangeListener(DataBinder.ROOT_REATTACHED_LISTENER);
                } else {
                    ((DataBinder) target).executePendingBindings();
                }
                return;

            case 3:
                MineWallpaperView view = (MineWallpaperView) target;
                Context context = view.context;
                List<ThemeInfo> list = view.themes;
                // The list is reused when present, so a rescan replaces earlier entries instead of
                // appending to them.
                if (list != null) {
                    list.clear();
                } else {
                    view.themes = new ArrayList<>();
                }

                try {
                    // Five launcher theme intents are queried in turn, and each match list is
                    // handed to addThemes. Any Exception or OutOfMemoryError stops the scan
                    // silently and keeps whatever themes were already added.
                    PackageManager pm = context.getPackageManager();
                    List<ResolveInfo> resolved = pm.queryIntentActivities(new Intent("com.gau.go.launcherex.theme"), 0);
                    view.addThemes(pm, resolved);
                    resolved = pm.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0);
                    view.addThemes(pm, resolved);
                    resolved = pm.queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0);
                    view.addThemes(pm, resolved);
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("com.fede.launcher.THEME_ICONPACK");
                    resolved = pm.queryIntentActivities(intent, 0);
                    view.addThemes(pm, resolved);
                    intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("com.anddoes.launcher.THEME");
                    resolved = pm.queryIntentActivities(intent, 0);
                    view.addThemes(pm, resolved);
                } catch (Exception | OutOfMemoryError ignored) {
                }

                // Copy each theme's wallpaper resource into its local file.
                for (ThemeInfo theme : (ArrayList<ThemeInfo>)view.themes) {
                    // The streams are declared outside the inner try so the finally block can
                    // close whichever ones were opened, including when a theme is skipped by
                    // continue.
                    BufferedOutputStream bos = null;
                    InputStream is = null;
                    FileOutputStream os = null;

                    try {
                        int resId;
                        int imageId;
                        try {
                            Context themeContext = context.createPackageContext(theme.packageName, 2);
                            Resources themeResources = themeContext.getResources();
                            // The wallpaper is found in two steps: the string resource
                            // theme_wallpaper holds a drawable name, which a second lookup
                            // resolves. getIdentifier returns 0 for a missing name, so a failure
                            // at either step skips the theme.
                            resId = themeResources.getIdentifier("theme_wallpaper", "string", theme.packageName);
                            if (resId <= 0) {
                                continue;
                            }

                            String imgId = themeResources.getString(resId);
                            imageId = themeResources.getIdentifier(imgId, "drawable", theme.packageName);
                            if (imageId <= 0) {
                                continue;
                            }

                            is = themeResources.openRawResource(imageId);
                            os = new FileOutputStream(new File(theme.wallpaperPath));
                            bos = new BufferedOutputStream(os);

                            // Bytes are copied one at a time. The first loop runs while the stream
                            // reports at least 1024 bytes available, the second drains the rest
                            // until read returns -1, and imageId is reused to hold each byte.
                            while (is.available() >= 1024) {
                                bos.write(is.read());
                            }

                            while ((imageId = is.read()) != -1) {
                                bos.write(imageId);
                            }
                        } catch (Exception e) {
                            // A failure for one theme is printed, and the loop moves on to the
                            // next theme.
                            e.printStackTrace();
                        }
                    } finally {
                        StreamUtils.closeInput(is);
                        StreamUtils.closeOutput(bos);
                        StreamUtils.closeOutput(os);
                    }
                }
                return;

            case 4:
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity) target;
                Message msg = null;

                try {
                    String json = null;
                    SharedPreferences prefs = widgetWeatherActivity.preferences;

                    try {
                        // A value of another type stored under this key throws ClassCastException.
                        // The key is then removed and json stays null, so WeatherParser.parse is
                        // called with null.
                        json = prefs.getString("last_weather_forecast", null);
                    } catch (ClassCastException cce) {
                        prefs.edit().remove("last_weather_forecast").commit();
                    }

                    WeatherData weatherData = WeatherParser.parse(json);
                    // The saved location's city and country replace the parsed ones only when a
                    // forecast was parsed and the saved city is non-empty.
                    if (weatherData != null && !TextUtils.isEmpty(widgetWeatherActivity.location.city)) {
                        weatherData.city = widgetWeatherActivity.location.city;
                        weatherData.country = widgetWeatherActivity.location.country;
                    }

                    // The message is sent even when weatherData is null, so the handler receives
                    // code 105 with either a forecast or null. An exception before this point is
                    // printed, and then nothing is sent.
                    msg = Message.obtain();
                    msg.what = 105;
                    msg.obj = weatherData;
                    widgetWeatherActivity.handler.sendMessage(msg);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;

            case 5:
                ActivityCallback callback = (ActivityCallback) target;
                Api.Client manager = ((ClientHolder) callback.holder).client;
                // The disconnect reason is built from the client's runtime class name.
                manager.disconnect(manager.getClass().getName() + " disconnecting because it was signed out.");
                return;

            case 6:
                ((ConnectionTracker) target).callbacks.onConnectionFailed(new ConnectionResult(4, null, null));
                return;

            case 7:
                throw null;

            case 8:
                ((LoaderTask) ((TaskWrapper) target).task).client.zza_3();
                return;

            case 9:
                ServiceCallback callbackTarget = (ServiceCallback) target;
                String tag = LogTags.TAG;
                MessageSender sender = ((ServiceHolder) callbackTarget.holder).service.messageSender;
                // The command uses the sender's current token as read at run time.
                sender.send(sender.currentToken(), 1030, new CommandData(25));
                return;

            case 10:
                ((AdEventLogger) target).logEvent(24, 3, EventDetails.NONE);
                return;

            case 11:
                runExclusive();
                return;

            case 12:
                AdIdFetcher fetcher = (AdIdFetcher) target;

                try {
                    // A client is created only when none exists and fetching is enabled. It is
                    // assigned only after start() returns, so a failed start leaves client null
                    // and a later run tries again.
                    if (fetcher.client == null && fetcher.enabled) {
                        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(fetcher.context);
                        advertisingIdClient.start();
                        fetcher.client = advertisingIdClient;
                    }
                } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException e) {
                    fetcher.client = null;
                }
                return;

            case 13:
                ((PendingRequest) target).execute();
                return;

            case 14:
                ((ViewContainer) target).view.destroy();
                return;

            case 15:
                VideoHost videoHost = (VideoHost) target;
                PlaybackController handler = videoHost.controller;
                // With no controller the run does nothing; otherwise stop precedes release.
                if (handler != null) {
                    handler.stop();
                    videoHost.controller.release();
                }
                return;

            case 16:
                ((PlaybackTask) target).update();
                return;

            case 17:
                ((PlaybackController) target).notifyEvent("surfaceCreated");
                return;

            case 18:
                PlaybackController handler2 = ((SurfaceListener) target).controller;
                if (handler2 != null) {
                    handler2.start();
                }
                return;

            case 19:
                VideoSurfaceHost surfaceHost = (VideoSurfaceHost) target;
                PlaybackController workQueue = surfaceHost.controller;
                if (workQueue != null) {
                    // prepare() runs only on the first pass, guarded by the prepared flag; start()
                    // runs on every pass while a controller exists.
                    if (!surfaceHost.prepared) {
                        workQueue.prepare();
                        surfaceHost.prepared = true;
                    }
                    surfaceHost.controller.start();
                }
                return;

            case 20:
                OverlayRenderer.redraw((OverlayRenderer) target);
                return;

            case 21:
                ((AdSession) ((CallbackHolder) target).owner).listener.onChanged();
                return;

            case 22:
                AdLoadNotifier notifier = (AdLoadNotifier) target;
                AdLoadListener loadListener = notifier.callbacks.loadListener;
                // With no load listener nothing is sent. A RemoteException from the remote
                // listener is logged instead of propagated.
                if (loadListener != null) {
                    try {
                        loadListener.onAdLoaded((zzbx) notifier.managerProvider.zzb(), ObjectWrapper.wrap(notifier.context));
                    } catch (RemoteException re) {
                        zzo.zzh("RemoteException when notifyAdLoad is called", re);
                    }
                }
                return;

            case 23:
                completePending();
                return;

            case 24:
                timeOutShow();
                return;

            case 25:
                // The handler may have been collected since construction, in which case the event
                // is dropped.
                EventHandlerBase receiver = (EventHandler) ((WeakReference) target).get();
                if (receiver != null) {
                    receiver.handleEvent(new StatusEvent(4, (byte) 0));
                }
                return;

            case 26:
                NativeAdLoader loader = (NativeAdLoader) target;

                try {
                    NativeAd nativeAd = loader.ad;
                    NativeAdListeners listeners = loader.listeners;
                    // Template ids 1, 2 and 7 send their mapper or ad through a binder transaction
                    // with code 1, and ids 3 and 6 call their listener directly. Any other id only
                    // logs an error, and a missing listener means nothing is sent.
                    switch (nativeAd.getTemplateId()) {
                        case 1:
                            InstallAdListener installListener = listeners.installListener;
                            if (installListener != null) {
                                loader.ensureAttached();
                                InstallAdMapper installMapper = (InstallAdMapper) loader.installMapperProvider.zzb();
                                // Hand the mapper to the remote listener over the binder.
                                RemoteProxy proxy = (InstallAdListenerProxy) installListener;
                                Parcel parcel = proxy.obtainParcel();
                                ParcelUtils.writeInterface(parcel, installMapper);
                                proxy.transact(parcel, 1);
                            }
                            break;
                        case 2:
                            ContentAdListener contentListener = listeners.contentListener;
                            if (contentListener != null) {
                                loader.ensureAttached();
                                ContentAdMapper contentMapper = (ContentAdMapper) loader.contentMapperProvider.zzb();
                                RemoteProxy proxy = (ContentAdListenerProxy) contentListener;
                                Parcel parcel = proxy.obtainParcel();
                                ParcelUtils.writeInterface(parcel, contentMapper);
                                proxy.transact(parcel, 1);
                            }
                            break;
                        case 3:
                            CustomAdListener customListener = null;
                            // The custom listener is looked up by the custom template id. A null
                            // id, or an id with no registered listener, skips the notification.
                            String adUnitId = nativeAd.getCustomTemplateId();
                            if (adUnitId != null) {
                                customListener = (CustomAdListener) listeners.customListeners.get(adUnitId);
                            }

                            if (customListener != null) {
                                // The source is recorded only when the ad has a click handler.
                                if (nativeAd.getClickHandler() != null) {
                                    loader.recordSource("Google", true);
                                }
                                customListener.onCustomAdLoaded((CustomAdMapper) loader.customMapperProvider.zzb());
                            }
                            break;
                        case 6:
                            UnifiedAdListener unifiedListener = listeners.unifiedListener;
                            if (unifiedListener != null) {
                                loader.ensureAttached();
                                unifiedListener.onUnifiedAdLoaded((UnifiedAdMapper) loader.unifiedMapperProvider.zzb());
                            }
                            break;
                        case 7:
                            InstreamAdListener instreamListener = listeners.instreamListener;
                            if (instreamListener != null) {
                                InstreamAd instreamAd = (InstreamAd) loader.instreamAdProvider.zzb();
                                RemoteProxy proxy = (InstreamAdListenerProxy) instreamListener;
                                Parcel parcel = proxy.obtainParcel();
                                ParcelUtils.writeInterface(parcel, instreamAd);
                                proxy.transact(parcel, 1);
                            }
                            break;
                        default:
                            zzo.zzg("Wrong native template id!");
                    }
                } catch (RemoteException re) {
                    zzo.zzh("RemoteException when notifyAdLoad is called", re);
                }
                return;

            case 27:
                // Timeout fired: forward the delegate's result if it is done, else fail with a timeout.
                TimeLimitedFuture timedFuture = (TimeLimitedFuture) target;
                // target is set to null once a delegate is seen, so running this same runnable
                // again finds no future and does nothing.
                if (timedFuture != null) {
                    ListenableFuture delegate = timedFuture.delegate;
                    if (delegate != null) {
                        target = null;
                        // If the delegate already finished, its outcome is copied in with a
                        // compare-and-set from null. A value set earlier, such as a cancellation,
                        // is kept, and finish() runs only for the winning set.
                        if (delegate.isDone()) {
                            Object current = timedFuture.value;
                            if (current == null) {
                                if (delegate.isDone()) {
                                    Object delegateValue = TimeLimitedFuture.extractValue(delegate);
                                    if (ResultFutureBase.HELPER.compareAndSetValue(timedFuture, null, delegateValue)) {
                                        TimeLimitedFuture.finish(timedFuture);
                                    }
                                    return;
                                }
                                DelegatingSetter setter = new DelegatingSetter(timedFuture, delegate);
                                if (ResultFutureBase.HELPER.compareAndSetValue(timedFuture, null, setter)) {
                                    try {
                                        delegate.addListener(setter, MoreExecutors.directExecutor());
                                        return;
                                    } catch (Throwable t) {
                                        FailureResult failure;
                                        try {
                                            failure = new FailureResult(t);
                                        } catch (Exception | Error e) {
                                            failure = FailureResult.FALLBACK;
                                        }
                                        ResultFutureBase.HELPER.compareAndSetValue(timedFuture, setter, failure);
                                        return;
                                    }
                                }
                                current = timedFuture.value;
                            }
                            // When the timed future already holds a cancellation, the cancel is
                            // passed on to the delegate with the same interrupt flag.
                            if (current instanceof CancellationResult) {
                                delegate.cancel(((CancellationResult) current).interrupted);
                            }
                        } else {
                            try {
                                // The timer is taken and cleared so it is read once. A fired timer
                                // reports a zero or negative delay, and its absolute value
                                // measures how late the timeout ran.
                                Delayed timer = timedFuture.timer;
                                timedFuture.timer = null;
                                String message = "Timed out";
                                String fullMessage;
                                try {
                                    if (timer != null) {
                                        long overrun = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                                        // Lateness is reported only above 10 ms. For example, a
                                        // timer that fired 25 ms late gives getDelay of -25 and an
                                        // overrun of 25, so the message becomes Timed out (timeout
                                        // delayed by 25 ms after scheduled time).
                                        if (overrun > 10L) {
                                            message = "Timed out (timeout delayed by " + overrun
                                                    + " ms after scheduled time)";
                                        }
                                    }
                                    // If delegate.toString() throws, the failure is set with the
                                    // short message and the throwable is then rethrown.
                                    fullMessage = message + ": " + delegate.toString();
                                } catch (Throwable t) {
                                    FutureTimeoutException timeout = new FutureTimeoutException(message);
                                    FailureResult failure = new FailureResult(timeout);
                                    if (ResultFutureBase.HELPER.compareAndSetValue(timedFuture, null, failure)) {
                                        TimeLimitedFuture.finish(timedFuture);
                                    }
                                    throw t;
                                }
                                FutureTimeoutException timeout = new FutureTimeoutException(fullMessage);
                                FailureResult failure = new FailureResult(timeout);
                                // The failure is stored only if no result was set first, so a
                                // completion that beats the timer wins.
                                if (ResultFutureBase.HELPER.compareAndSetValue(timedFuture, null, failure)) {
                                    TimeLimitedFuture.finish(timedFuture);
                                }
                            } finally {
                                // In this branch the delegate is always cancelled with
                                // interruption, whether or not the failure was stored.
                                delegate.cancel(true);
                            }
                        }
                    }
                }
                return;

            case 28:
                InstreamAd adToDestroy = (InstreamAd) target;

                try {
                    // getClass() makes a null target fail at once with NullPointerException,
                    // before any teardown starts.
                    adToDestroy.getClass();
                    Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                    // The teardown order is: remove the views, release the loader, clear the
                    // references, and mark the ad destroyed. All of it runs on the main thread, as
                    // checked above.
                    adToDestroy.removeViews();
                    NativeAdLoader adLoader = adToDestroy.loader;
                    if (adLoader != null) {
                        adLoader.release();
                    }

                    adToDestroy.loader = null;
                    adToDestroy.container = null;
                    adToDestroy.callback = null;
                    adToDestroy.destroyed = true;
                } catch (RemoteException re) {
                    zzo.zzl("#007 Could not call remote method.", re);
                }
                return;

            default:
                ((AdTask) target).execute();
        }
    }

    /**
     * Leaves target null. Until it is assigned, run() under code 27 finds no future and returns
     * without acting.
     */
    public DispatchRunnable() {
        this.type = 27;
    }

    /**
     * The target must be of the class that the case for this type casts to.
     */
    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Lets only one thread process the worker at a time. The running flag is tested and set under
     * worker.lock, and a caller that finds it already set returns at once without waiting.
     */
    private final void runExclusive() {
        ExclusiveWorker worker = (ExclusiveWorker) this.target;
        synchronized (worker.lock) {
            if (worker.running) {
                return;
            }
            worker.running = true;
        }

        // An Exception from process is passed to the worker's reporter with 2023 and -1, and the
        // flag below is still cleared afterwards.
        try {
            ExclusiveWorker.process((ExclusiveWorker) this.target);
        } catch (Exception e) {
            ExclusiveWorker failed = (ExclusiveWorker) this.target;
            failed.reporter.report(2023, -1L, e);
        }

        ExclusiveWorker finished = (ExclusiveWorker) this.target;
        // The flag is cleared under the same lock, so the next caller's test sees the change.
        synchronized (finished.lock) {
            finished.running = false;
        }
    }

    /**
     * Completes the operation's result with true unless it is already done. The check and the set
     * happen under the operation's monitor, so other code synchronized on it cannot interleave
     * between them.
     */
    private final void completePending() {
        PendingOperation operation = (PendingOperation) this.target;
        synchronized (operation) {
            if (operation.result.isDone()) {
                return;
            } else {
                operation.result.set(true);
            }
        }
    }

    /**
     * Logs, fails the controller with a ShowError and sets timedOut, all under the controller's
     * monitor, so code synchronized on it sees the failure and the flag together.
     */
    private final void timeOutShow() {
        ShowController controller = (ShowController) this.target;
        synchronized (controller) {
            zzo.zzg("Timeout waiting for show call succeed to be called.");
            controller.fail(new ShowError("Timeout for show call succeed."));
            controller.timedOut = true;
        }
    }

    /**
     * Only the value is kept as target; the first argument is ignored.
     */
    public DispatchRunnable(RequestOwner unused, RequestValue value) {
        this.type = 7;
        this.target = value;
    }

    /**
     * The third argument is ignored, so this behaves like the two-argument form.
     */
    public DispatchRunnable(int type, Object target, Object unused) {
        this.type = type;
        this.target = target;
    }
}
