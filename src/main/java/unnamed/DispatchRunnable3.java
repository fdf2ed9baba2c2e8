/*
 * Carries a kind code, a target and a payload, and when run performs one of 25 numbered unrelated
 * tasks, or a default task, chosen by kind. The tasks cover app lists, widgets, fragments,
 * broadcasts, logs and a wallpaper cache file. run casts target and payload to the types each kind
 * expects, so a mismatched pair fails with ClassCastException. Kind 15 posts a new kind 16
 * instance to deliver its error, and kinds 25 and above or below 0 fall to the default file copy.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DispatchQueue;

import com.iconlib.edit.studio.MainActivity;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.midelor.manager.ThemeWidgetEvent;
import com.midelor.manager.WidgetApplyInfo;
import com.midelor.util.SystemBroadcastDispatcher$ActionSlotReceiver;
import com.torrovex.launcher.BubbleTextView;
import com.torrovex.launcher.IconCache;
import com.torrovex.launcher.allapps.AllAppsContainerView;
import com.torrovex.launcher.allapps.AlphabeticalAppsList;
import com.torrovex.launcher.allapps.horizontal.AppsCustomizePagedView;
import com.weather.widget.LiuDigtalClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The owner only selects this constructor and is not stored. Kind 10 later passes the rect and
     * view to ViewBoundsHelper.applyBounds.
     */
    public DispatchRunnable3(ViewBoundsHelper owner, View target, Rect payload) {
        this.kind = 10;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable3(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // The stream is declared outside the switch so the default case can close it after its try
        // blocks. The case 24 clearing loop uses index, starting at 0.
        FileOutputStream stream = null;
        int index = 0;
        switch (kind) {
            case 0: {
                AllAppsContainerView container = (AllAppsContainerView) this.target;
                ArrayList apps = (ArrayList) this.payload;
                boolean mIsHorizontalDrawer = AllAppsContainerView.mIsHorizontalDrawer;
                // Refreshes the most-used apps, marks the given apps as newly installed, and in
                // the horizontal drawer also pushes predicted apps to the paged view when that
                // view exists.
                container.updateMostApps();
                AlphabeticalAppsList mApps = container.mApps;
                mApps.setNewInstallAppsComponents(apps, true);
                if (AllAppsContainerView.mIsHorizontalDrawer) {
                    AppsCustomizePagedView mAppsCustomizePagedView = container.mAppsCustomizePagedView;
                    if (mAppsCustomizePagedView != null) {
                        mAppsCustomizePagedView.updateSuggestAppInfos(mApps.getPredictedApps(), true);
                    }
                }
                return;
            }
            case 1:
                ItemStoreUpdates.applyItems((ItemStore) this.target, (LongSparseArray) this.payload);
                return;
            case 2:
                BubbleTextView.reloadIcon((BubbleTextView) this.target, (IconCache) this.payload);
                return;
            case 3:
                ((OnBackPressedDispatcher) this.payload).setOnBackInvokedDispatcher(((ComponentActivity) this.target).getOnBackInvokedDispatcher());
                return;
            case 4: {
                ComposeWidgetView widgetView = (ComposeWidgetView) this.target;
                ThemeWidgetEvent event = (ThemeWidgetEvent) this.payload;
                int initialValue = ComposeWidgetView.INITIAL_VALUE;
                int constant = WidgetConstants.VALUE;
                Context context = widgetView.getContext();
                context.getClass();
                int appWidgetId = widgetView.appWidgetId;
                ThemeWidgetApplyEvent wrapper = (ThemeWidgetApplyEvent) event;
                // Saves the widget name and then the type under the view's widget id, then loads
                // the config by name. The event must be a ThemeWidgetApplyEvent.
                ComposePackStore.saveWidgetName(context, appWidgetId, wrapper.applyInfo.widgetName);
                Context widgetContext = widgetView.getContext();
                widgetContext.getClass();
                int widgetId = widgetView.appWidgetId;
                WidgetApplyInfo applyInfo = wrapper.applyInfo;
                ComposePackStore.saveWidgetType(widgetContext, widgetId, applyInfo.widgetType);
                widgetView.loadWidgetConfig(applyInfo.widgetName);
                return;
            }
            case 5: {
                ImageView imageView = (ImageView) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                try {
                    // Any exception from setting the bitmap is dropped, which leaves the previous
                    // image in place.
                    imageView.setImageBitmap(bitmap);
                } catch (Exception ex) {
                }
                return;
            }
            case 6: {
                DialogLauncher launcher = (DialogLauncher) this.target;
                Bundle bundle = (Bundle) this.payload;
                // A null bundle means there is nothing to restore. Otherwise the restore runs
                // later on the launcher's handler, not inline.
                if (bundle != null) {
                    launcher.handler.post(new ScrollRestoreTask(launcher, bundle));
                }
                return;
            }
            case 7: {
                DailyWallpaperManager manager = (DailyWallpaperManager) this.target;
                DelegatingHolder2 holder = (DelegatingHolder2) this.payload;
                // The wallpaper is applied on whatever thread runs this task, and only the result
                // is posted to the main handler.
                boolean applied = manager.applyRandomWallpaper();
                manager.mainHandler.post(new DeferredCallback(applied, holder, 2));
                return;
            }
            case 8:
                ((ErrorHandler) this.target).onError((OutOfMemoryError) this.payload);
                return;
            case 9: {
                FragmentOperation operation = (FragmentOperation) this.target;
                EffectGroup signal = (EffectGroup) this.payload;
                // The message is built only when verbose logging is on for the tag, and the effect
                // is completed in both cases.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.completeEffect(signal);
                return;
            }
            case 10: {
                View view = (View) this.target;
                ViewBoundsHelper.applyBounds((Rect) this.payload, view);
                return;
            }
            case 11: {
                EffectGroup group = (EffectGroup) this.target;
                ViewGroup container = (ViewGroup) this.payload;
                container.getClass();
                for (OperationHolder change : (ArrayList<OperationHolder>) group.operations) {
                    FragmentOperation fragment = change.operation;
                    View view = fragment.fragment.getView();
                    // Operations whose fragment has no view are skipped, and only fragments with a
                    // view get their final state applied against the container.
                    if (view != null) {
                        ServiceStub.applyState(fragment.finalState, view, container);
                    }
                }
                return;
            }
            case 12:
                ((DispatchQueue) this.target).dispatchAndEnqueue(EmptyCoroutineContext.INSTANCE, (Runnable) this.payload);
                return;
            case 13:
                ((ItemBuffer) this.target).add((BufferEntry) this.payload);
                return;
            case 14: {
                HotSiteClickListener listener = (HotSiteClickListener) this.target;
                List items = (List) this.payload;
                // A null or empty list shows nothing.
                if (items != null && !items.isEmpty()) {
                    listener.showItems(items);
                }
                return;
            }
            case 15: {
                IconPackManager manager = (IconPackManager) this.target;
                LoadCallback listener = (LoadCallback) this.payload;
                Handler handler = manager.handler;
                try {
                    String defaultData = manager.loadDefaultData();
                    // TextUtils.isEmpty is true for null and for an empty string, and both post
                    // the kind 12 DelayedAction. A failure is logged and sent to the listener as a
                    // kind 16 task on the same handler.
                    if (!TextUtils.isEmpty(defaultData)) {
                        manager.applyData(defaultData, listener);
                    } else {
                        handler.post(new DelayedAction(12, listener));
                    }
                } catch (Exception ex) {
                    Log.e("IconPackManager", "Error loading default data", ex);
                    handler.post(new DispatchRunnable3(16, listener, ex));
                }
                return;
            }
            case 16: {
                LoadCallback listener = (LoadCallback) this.target;
                Exception error = (Exception) this.payload;
                // With a null listener the error is dropped.
                if (listener != null) {
                    listener.onError(error);
                }
                return;
            }
            case 17:
                LiuDigtalClock.updateItems((LiuDigtalClock) this.target, (ClockItem[]) this.payload);
                return;
            case 18:
                // A duration of 1 is Toast.LENGTH_LONG. The text is a fixed prefix followed by the
                // exception message.
                Toast.makeText((MainActivity) this.target,
                        "创建失败：" + ((Exception) this.payload).getMessage(), 1).show();
                return;
            case 19: {
                MemoryLogStore store = (MemoryLogStore) this.target;
                String line = (String) this.payload;
                try {
                    Writer writer = store.writer;
                    // A null writer drops the line. Flushing after each line writes it out
                    // immediately. Failures are reported through the pool tag and reportError and
                    // are not rethrown.
                    if (writer != null) {
                        writer.append(line);
                        writer.append("\n");
                        writer.flush();
                    }
                } catch (Exception ex) {
                    ObjectPools.pool.tag("RealtimeMemoryStore");
                    IconOptionsCallback.reportError();
                }
                return;
            }
            case 20:
                ((TextView) this.target).setTypeface((Typeface) this.payload);
                return;
            case 21: {
                OperationStore store = (OperationStore) this.target;
                FragmentOperation fragment = (FragmentOperation) this.payload;
                // The operation is removed from both collections, since it may be held in either.
                store.pending.remove(fragment);
                store.running.remove(fragment);
                return;
            }
            case 22:
                ((PointListener) this.target).onPoint((Point) this.payload);
                return;
            case 23: {
                BroadcastActionSlot slot = (BroadcastActionSlot) this.target;
                Context context = (Context) this.payload;
                try {
                    // The slot's lock is held for the whole registration, and registering is
                    // cleared on every path. A receiver is added only when listeners remain and
                    // none is registered. If listeners vanish after registration, the receiver is
                    // unregistered and set back to null.
                    synchronized (slot) {
                        slot.pruneListeners();
                        if (!slot.listeners.isEmpty() && slot.receiver == null) {
                            SystemBroadcastDispatcher$ActionSlotReceiver receiver = new SystemBroadcastDispatcher$ActionSlotReceiver(slot);
                            ContextCompat.registerReceiver(context, receiver, new IntentFilter("android.intent.action.USER_PRESENT"), 2);
                            slot.receiver = receiver;
                            slot.registering = false;
                            slot.pruneListeners();
                            // Listeners may have gone away while registering
                            if (slot.listeners.isEmpty()) {
                                context.unregisterReceiver(receiver);
                                slot.receiver = null;
                            }
                        } else {
                            slot.registering = false;
                        }
                    }
                } catch (Exception ex) {
                    // This runs outside the lock, so registering is cleared even when registration
                    // throws.
                    slot.registering = false;
                    Log.e("SysBroadcastDispatcher",
                            "Failed to register slot for action: android.intent.action.USER_PRESENT", ex);
                }
                return;
            }
            case 24: {
                ViewTagger tagHolder = (ViewTagger) this.target;
                View[] views = (View[]) this.payload;
                // A tag id of -1 turns that pass off. Each view is stamped with its own
                // System.nanoTime call, so the stamps can differ slightly.
                if (tagHolder.timestampTagId != -1) {
                    for (View view : views) {
                        view.setTag(tagHolder.timestampTagId, Long.valueOf(System.nanoTime()));
                    }
                }
                if (tagHolder.clearTagId != -1) {
                    int length = views.length;
                    for (; index < length; index++) {
                        views[index].setTag(tagHolder.clearTagId, null);
                    }
                }
                return;
            }
            default: {
                // Copies the stream into the wallpaper cache file, then rewinds the stream
                Context context2 = (Context) this.target;
                InputStream input = (InputStream) this.payload;
                try {
                    // Context.getDir creates the directory when it is missing. The mkdirs check
                    // only logs and returns if the directory still does not exist, in which case
                    // the input is not rewound.
                    File cacheDir = new ContextWrapper(context2).getDir("image", 0);
                    File cacheFile = new File(cacheDir, "wallpaper_cache");
                    if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                        Log.e("zl4", "创建缓存目录失败：" + cacheDir.getAbsolutePath());
                        return;
                    }
                    if (cacheFile.exists()) {
                        String wallpaperReloadAnimation = WallpaperPrefs.RELOAD_ANIMATION;
                        try {
                            cacheFile.delete();
                        } catch (Throwable th) {
                        }
                    }
                    try {
                        // An IOException from creating the file is logged. Errors during the copy
                        // are dropped, which can leave a partial file.
                        cacheFile.createNewFile();
                        try {
                            stream = new FileOutputStream(cacheFile);
                            byte[] buffer = new byte[4096];
                            // Copies in 4096-byte chunks until read returns -1. A 10000-byte
                            // stream is written as 4096, 4096 and then 1808 bytes.
                            while (true) {
                                int read = input.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                            }
                            stream.flush();
                            cacheFile.getAbsolutePath();
                        } catch (Exception ex) {
                        }
                    } catch (IOException ex) {
                        Log.e("zl4", "保存壁纸缓存失败", ex);
                    }
                    // reset returns the input to a mark that the caller must have set. Anything it
                    // throws is swallowed by the outer catch.
                    input.reset();
                } catch (Throwable th) {
                }
                // Closes the stream on every path that opened it, including a failed copy.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Exception ex) {
                    }
                }
                return;
            }
        }
    }

}
