/*
 * Runs one of many small deferred tasks, chosen by an integer kind given at construction, against
 * a target object that each branch casts to the type it expects. Many branches are single
 * callbacks posted to a view or handler, such as resetting an action bar offset, finishing a
 * bottom sheet settle, firing a long press or stepping a switch animation, while the list scroll
 * branch re-posts this same instance every animation frame. Kind 0 reads the database invalidation
 * log and tells observers which tables changed, kind 24 registers a table observer and recomputes
 * live data, and the default branch processes the queued alarm intent under a wake lock.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.SearchView;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.view.RippleView;
import com.midelor.launcherguide.GuideSetDefaultView;
import com.material.widget.FloatingActionButton;
import com.material.widget.Switch;
import com.weather.widget.LiuDigtalClock7;
import com.weather.widget.views.SVGImageView;

import java.util.Objects;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;

import rounded.corners.roundcorner.protectprocess.OnePixelActivity;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch run() takes; 0 to 28 each have a case, and any other value falls to the
     * alarm intent handler.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. It is cast to a different type for each kind, so a kind
     * paired with the wrong target fails with ClassCastException when run.
     */
    public final Object target;

    public DispatchRunnable4(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    @Override public final void run() {
        switch (this.kind) {
        case 0:
            notifyInvalidatedObservers();
            return;

        case 1:
            ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
            // An offset of zero puts the action bar at its fully shown position.
            actionBarOverlayLayout.setActionBarHideOffset(0);
            return;

        case 2:
            // remove() blocks until a reference is enqueued. The loop exits only on interrupt, so
            // this case must run on a thread of its own.
            ReferenceCleaner poll = (ReferenceCleaner) this.target;
            // Clean up each reference as soon as it is enqueued
            while (true) {
                try {
                    poll.cleanUp((TrackedReference) ((ReferenceQueue) poll.queue).remove());
                } catch (InterruptedException e) {
                    // Restoring the interrupt flag before leaving lets the code that owns this
                    // thread see why the loop stopped.
                    Thread.currentThread().interrupt();
                    return;
                }
            }

        case 3:
            ((TransitionController) this.target).setState(TransitionState.IDLE);
            return;
            
        case 4:
            ComposeHostView composeView = (ComposeHostView) this.target;
            // Removing any other queued copy of this task keeps at most one resend pending.
            composeView.removeCallbacks(this);
            MotionEvent motionEvent = composeView.previousMotionEvent;
            if (motionEvent != null) {
                // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE; action 10 is ACTION_HOVER_EXIT and 1
                // is ACTION_UP.
                boolean wasMouseEvent = motionEvent.getToolType(0) == 3;
                int actionMasked = motionEvent.getActionMasked();
                // Resend the last event unless the pointer has already left or been released
                if (wasMouseEvent ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                    // A hover enter or hover move (9 or 7) is replayed as a hover move (7), and
                    // anything else, such as a held touch, as ACTION_MOVE (2), stamped with the
                    // view's relayout time.
                    composeView.sendSimulatedEvent(motionEvent, (actionMasked == 7 || actionMasked == 9) ? 7 : 2, composeView.relayoutTime, false);
                }
                return;
            }
            return;

        case 5:
            CompatDelegateImpl delegate = (CompatDelegateImpl) this.target;
            // Each bit stands for one panel feature id: 1 is 1 << 0 for id 0, and 4096 equals 1 <<
            // 108 under Java int shifts, which use 108 mod 32 = 12.
            if ((delegate.invalidatePanelMenuFeatures & 1) != 0) {
                delegate.doInvalidatePanelMenu(0);
            }
            if ((delegate.invalidatePanelMenuFeatures & 4096) != 0) {
                delegate.doInvalidatePanelMenu(108);
            }
            // Clearing the posted flag and the mask together lets the next invalidation post a
            // fresh run.
            delegate.invalidatePanelMenuPosted = false;
            delegate.invalidatePanelMenuFeatures = 0;
            return;

        case 6:
            ListAutoScrollHelper scrollHelper = (ListAutoScrollHelper) this.target;
            DropDownListView listView = scrollHelper.target;
            ClampedScroller scroller = scrollHelper.scroller;
            if (scrollHelper.animating) {
                // First frame after a start: the start time and frame clock are set to now, with
                // no stop time yet (-1).
                if (scrollHelper.needsReset) {
                    scrollHelper.needsReset = false;
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    scroller.startTime = currentAnimationTimeMillis;
                    scroller.stopTime = -1;
                    scroller.deltaTime = currentAnimationTimeMillis;
                    scroller.stopValue = 0.5f;
                }
                // Once a stop time is set, scrolling ends only after the ramp-down period has also
                // passed; a stop at 1000 ms with 500 ms ramp-down ends after 1500 ms.
                if (scroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.effectiveRampDown) {
                    scrollHelper.animating = false;
                    return;
                } else if (!scrollHelper.shouldAnimate()) {
                    scrollHelper.animating = false;
                    return;
                } else {
                    // A synthetic ACTION_CANCEL (action 3) is sent once, so the list drops the
                    // touch gesture it was tracking before it is scrolled from code.
                    if (scrollHelper.needsCancel) {
                        scrollHelper.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    long deltaTime = scroller.deltaTime;
                    // deltaTime holds the previous frame time; zero means the start step never
                    // ran.
                    if (deltaTime != 0) {
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(now);
                        long elapsed = now - deltaTime;
                        scroller.deltaTime = now;
                        // The factor 4v(1 - v) is 0 at v = 0 and v = 1 and peaks at 1 at v = 0.5;
                        // with v = 0.5, 16 ms elapsed and velocity 0.2, the list scrolls by 3
                        // pixels after 3.2 is truncated.
                        scrollHelper.targetList.scrollListBy((int) (elapsed * ((value * 4.0f) + (-4.0f * value * value)) * scroller.targetVelocityY));
                        WeakHashMap animatorMap = ViewCompat.sViewPropertyAnimatorMap;
                        // Re-posting this instance keeps scrolling each animation frame until one
                        // of the checks above clears animating.
                        listView.postOnAnimation(this);
                        return;
                    }
                    // Reached only when deltaTime is zero; the helper is given the message below.
                    ColorSpaceUtils.throwRuntime("Cannot compute scroll delta before calling start()");
                    return;
                }
            } else {
                return;
            }

        case 7:
            DelayedShowView delayedView = (DelayedShowView) this.target;
            long startTime = delayedView.startTime;
            if (startTime > 0) {
                SystemClock.uptimeMillis();
            }
            // Visibility 0 is View.VISIBLE, applied whatever startTime holds.
            delayedView.setVisibility(0);
            return;

        case 8:
            ((PendingTask) this.target).execute();
            return;

        case 9:
            BillingManager billingManager = (BillingManager) this.target;
            // The listener hears of setup first; the follow-up task of kind 8 then runs at once
            // when already connected, or is handed to the connection callback to run later.
            billingManager.listener.onBillingClientSetupFinished();
            TaskRunnable connectTask = new TaskRunnable(8, billingManager);
            if (billingManager.connected) {
                connectTask.run();
            } else {
                billingManager.client.startServiceConnection(new ThemeErrorCallback(4, billingManager, connectTask, false));
            }
            return;
            

        case 10:
            SettleTracker tracker = (SettleTracker) this.target;
            // Cleared first so a new settle run can be posted while this one decides what to do.
            tracker.runnablePosted = false;
            BottomSheetBehavior behavior = tracker.behavior;
            ViewDragHelper dragHelper = tracker.dragHelper;
            // With no drag helper, or once settling has finished, a sheet still in state 2
            // (STATE_SETTLING) is moved to the target state; otherwise settling continues toward
            // that same state.
            if (dragHelper == null || !dragHelper.continueSettling(true)) {
                int state = behavior.getState();
                if (state == 2) {
                    behavior.setState(tracker.targetState);
                    return;
                }
                return;
            }
            tracker.continueSettlingToState(tracker.targetState);
            return;

        case 11:
            LongPressCheck longPressCheck = (LongPressCheck) this.target;
            View view = longPressCheck.view;
            View view2 = longPressCheck.view;
            // The long press fires only while the view is still attached, has window focus and was
            // not yet handled; on success the pressed look is cleared and handled is set, so a
            // repeated run does nothing.
            if (view.isLongClickable() && view2.getParent() != null && view2.hasWindowFocus() && !longPressCheck.handled && view2.performLongClick()) {
                view2.setPressed(false);
                longPressCheck.handled = true;
                return;
            }
            return;

        case 12:
            View fabView = (View) this.target;
            ((FloatingActionButton) fabView).updateBackground();
            View label = (View) fabView.getTag(R.id.fab_label);
            return;

        case 13:
            ((androidx.fragment.app.Fragment) this.target).startPostponedEnterTransition();
            return;

        case 14:
            ((androidx.fragment.app.FragmentManager) this.target).executePendingTransactions();
            return;

        case 15:
            GuideSetDefaultView guideSetDefaultView = ((GuideAnimationTask) this.target).guideView;
            // Each run starts the pulse animation once and uses up one count, so a count of 3
            // allows three pulses; at zero nothing happens.
            if (guideSetDefaultView.pulseCount != 0) {
                AnimatorSet animatorSet = guideSetDefaultView.pulseAnimator;
                if (animatorSet != null) {
                    animatorSet.start();
                }
                guideSetDefaultView.pulseCount--;
                return;
            }
            return;

        case 16:
            DecoratorPreviewSync decoratorSync = (DecoratorPreviewSync) this.target;
            ValueContext valueContext = decoratorSync.valueContext;
            // Nothing is copied while the theme checker holds no theme.
            if (GradientThemeChecker.getInstance(decoratorSync.context).theme == null) {
                return;
            }
            // Reads the current decorator name from the first column of the first row and writes
            // it to the preview URI under the key name; an empty cursor or empty name leaves the
            // preview unchanged.
            Cursor decoratorCursor = decoratorSync.resolver.query(((ProviderUris) valueContext.uris).getUri("icon_decorator_name"), null, null, null, null);
            if (decoratorCursor != null) {
                if (decoratorCursor.getCount() > 0 && decoratorCursor.moveToFirst()) {
                    String decoratorName = decoratorCursor.getString(0);
                    if (!TextUtils.isEmpty(decoratorName)) {
                        ContentValues decoratorValues = new ContentValues();
                        decoratorValues.put("name", decoratorName);
                        decoratorSync.resolver.update(((ProviderUris) valueContext.uris).getUri("icon_decorator_name_preview"), decoratorValues, null, null);
                    }
                }
                // Closed on each path where query returned a cursor.
                decoratorCursor.close();
                return;
            }
            return;

        case 17:
            ShapePreviewSync shapeSync = (ShapePreviewSync) this.target;
            IconShapeConfig shapeConfig = shapeSync.config;
            if (GradientThemeChecker.getInstance(shapeSync.context).theme == null) {
                return;
            }
            // Same copy as the decorator case, for the icon shape name: current value to preview,
            // skipped when the cursor is empty or the name is empty.
            Cursor shapeCursor = shapeSync.resolver.query(shapeConfig.uris.getUri("icon_shape_name"), null, null, null, null);
            if (shapeCursor != null) {
                if (shapeCursor.getCount() > 0 && shapeCursor.moveToFirst()) {
                    String shapeName = shapeCursor.getString(0);
                    if (!TextUtils.isEmpty(shapeName)) {
                        ContentValues shapeValues = new ContentValues();
                        shapeValues.put("name", shapeName);
                        shapeSync.resolver.update(shapeConfig.uris.getUri("icon_shape_name_preview"), shapeValues, null, null);
                    }
                }
                shapeCursor.close();
                return;
            }
            return;

        case 18:
            IconShapeSettingActivity iconShapeSettingActivity = (IconShapeSettingActivity) this.target;
            ArrayList defaultIcons = iconShapeSettingActivity.defaultIcons;
            ArrayList customIcons = iconShapeSettingActivity.customIcons;
            iconShapeSettingActivity.applying = true;
            iconShapeSettingActivity.shapeProcessor.getClass();
            // The processed-icon cache is emptied so every preview is shaped anew.
            ShapeProcessor.processedIcons.clear();
            ShapeDrawer.init(iconShapeSettingActivity);
            if (IconShapeSettingActivity.previewItems.size() > 0) {
                int index = 0;
                while (true) {
                    ArrayList items = IconShapeSettingActivity.previewItems;
                    if (index < items.size()) {
                        PreviewItem item = (PreviewItem) items.get(index);
                        // A custom icon replaces the default at the same index when one exists:
                        // with 2 custom icons, indexes 0 and 1 use them and index 2 uses the
                        // default, so defaultIcons must reach every index past the custom list.
                        Bitmap bitmap = (Bitmap) (customIcons.size() > index ? customIcons.get(index) : defaultIcons.get(index));
                        // With shaping on, the chosen icon is shaped in the stored style;
                        // otherwise the default icon is used, reshaped only when the app's package
                        // name matches one fixed value.
                        if (AppStatsTracker.isIconShapeEnabled(iconShapeSettingActivity.getApplicationContext())) {
                            ShapeProcessor processor = iconShapeSettingActivity.shapeProcessor;
                            item.preview = processor.applyShape(bitmap, AppStatsTracker.getShapeStyle(iconShapeSettingActivity.getApplicationContext()), new WallpaperUtils(19), 0);
                        } else {
                            Bitmap icon = (Bitmap) defaultIcons.get(index);
                            if ("com.color.launcher".equals(iconShapeSettingActivity.getPackageName())) {
                                ShapeProcessor processor = iconShapeSettingActivity.shapeProcessor;
                                iconShapeSettingActivity.getApplicationContext();
                                ShapeStyle style = ShapeStyle.current;
                                WallpaperUtils options = new WallpaperUtils(19);
                                ShapeParams[] params = new ShapeParams[1];
                                ShapeProcessor.measure(icon, params);
                                params[0].flags = 0;
                                int mode = !TextUtils.equals("", "com.android.vending") && !ShapeProcessor.excludedPackages.contains("") ? 0 : -1;
                                if (TextUtils.equals("com.whatsapp", "")) {
                                    ShapeParams original = params[0];
                                    params[0] = new ShapeParams(original.scale, original.offsetX, original.offsetY, ShapeStyle.fallback, original.padding);
                                }
                                ShapeParams shapeParams = params[0];
                                shapeParams.alpha = 1.0f;
                                shapeParams.scale *= 1.0f;
                                shapeParams.flags = 0;
                                Bitmap shaped = ShapeDrawer.drawShape(style, icon, ShapeProcessor.shapeMask, shapeParams, mode, options);
                                if (shaped != null) {
                                    icon = shaped;
                                }
                                ShapeProcessor.processedIcons.put(icon, Boolean.TRUE);
                                item.preview = processor.applyShape(icon, style, options, 0);
                            } else {
                                item.preview = icon;
                            }
                        }
                        // Bitmap work stays on the thread running this; each finished item is
                        // handed to the UI thread together with its index.
                        iconShapeSettingActivity.runOnUiThread(new UiTaskRunnable(this, item, index));
                        index++;
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }

        case 19:
            ((ListPopupWindow) this.target).clearListSelection();
            return;

        case 20:
            // Stops the weather icon's animation when its drawable is animatable; a static
            // drawable is left alone.
            Drawable drawable = ((SVGImageView) ((LiuDigtalClock7) this.target).weatherIconIv).getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
                return;
            }
            return;

        case 21:
            ((OnePixelActivity) this.target).moveTaskToBack(true);
            return;

        case 22:
            ((RippleView) this.target).invalidate();
            return;

        case 23:
            ((com.example.search.view.RippleView) this.target).invalidate();
            return;

        case 24:
            computeLiveData();
            return;

        case 25:
            try {
                ((Runnable) this.target).run();
                return;
            } catch (Exception e) {
                LogUtils.error("Executor", "Background execution failure.", e);
                return;
            }
            

        case 26:
            ((SearchView) this.target).refreshDrawableState();
            return;

        case 27:
            ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
            return;

        case 28:
            Switch switchView = (Switch) this.target;
            int defaultDuration = Switch.DEFAULT_DURATION;
            // Progress is elapsed time over duration, capped at 1; 100 ms into a 250 ms animation
            // gives 0.4.
            float min = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - switchView.animStartTime)) / ((float) switchView.animDuration));
            float interpolation = switchView.interpolator.getInterpolation(min);
            // When unchecking, the thumb moves from startPosition toward 0: a start of 1.0 with
            // interpolation 0.4 gives 0.6.
            switchView.thumbPosition = switchView.animChecked ? Interpolation.blend(1.0f, interpolation, switchView.startPosition, interpolation) : (1.0f - interpolation) * switchView.startPosition;
            if (min == 1.0f) {
                switchView.stopAnimation();
            }
            if (switchView.running) {
                if (switchView.getHandler() != null) {
                    // Next frame about 16 ms later, near 60 per second; a view with no handler, as
                    // when detached, stops the animation instead.
                    switchView.getHandler().postAtTime(switchView.updater, SystemClock.uptimeMillis() + 16);
                } else {
                    switchView.stopAnimation();
                }
            }
            switchView.invalidate();
            return;

        default:
            // Only the read of the queue head is locked; the list must hold at least one intent
            // here or get(0) throws IndexOutOfBoundsException.
            synchronized (((AlarmCommandDispatcher) this.target).intents) {
                AlarmCommandDispatcher dispatcher = (AlarmCommandDispatcher) this.target;
                dispatcher.currentIntent = (Intent) dispatcher.intents.get(0);
            }
            Intent intent = ((AlarmCommandDispatcher) this.target).currentIntent;
            if (intent != null) {
                String action = intent.getAction();
                AlarmCommandDispatcher commandDispatcher = (AlarmCommandDispatcher) this.target;
                int intExtra = commandDispatcher.currentIntent.getIntExtra("KEY_START_ID", 0);
                WorkLogger logger = WorkLogger.get();
                String tag = AlarmCommandDispatcher.TAG;
                String.format("Processing command %s, %s", commandDispatcher.currentIntent, Integer.valueOf(intExtra));
                logger.debug();
                // The wake lock tag joins the action and start id, so an action A with start id 7
                // gives "A (7)".
                PowerManager.WakeLock wakeLock = WakeLockFactory.newWakeLock(commandDispatcher.context, action + " (" + intExtra + ")");
                // The wake lock is held while the handler runs, keeping the device awake for the
                // command.
                try {
                    WorkLogger acquireLogger = WorkLogger.get();
                    Objects.toString(wakeLock);
                    acquireLogger.debug();
                    wakeLock.acquire();
                    commandDispatcher.commandHandler.handleIntent(intExtra, commandDispatcher, commandDispatcher.currentIntent);
                } catch (Throwable th) {
                    // A handler failure is only logged; if logging itself throws, the wake lock is
                    // still released and completion posted before that logging error is rethrown.
                    try {
                        WorkLogger.get().error(AlarmCommandDispatcher.TAG, "Unexpected error in onHandleIntent", th);
                    } catch (Throwable loggingError) {
                        WorkLogger failureLogger = WorkLogger.get();
                        Objects.toString(wakeLock);
                        failureLogger.debug();
                        wakeLock.release();
                        AlarmCommandDispatcher failedDispatcher = (AlarmCommandDispatcher) this.target;
                        failedDispatcher.postOnMainThread(new ActionRunnable(23, failedDispatcher));
                        throw loggingError;
                    }
                }
                WorkLogger releaseLogger = WorkLogger.get();
                Objects.toString(wakeLock);
                releaseLogger.debug();
                // Release and the kind 23 completion post follow every command, whether its
                // handler succeeded or threw.
                wakeLock.release();
                AlarmCommandDispatcher finishedDispatcher = (AlarmCommandDispatcher) this.target;
                finishedDispatcher.postOnMainThread(new ActionRunnable(23, finishedDispatcher));
            }
            return;
        }
    }

    /**
     * Collects the first column of each log row flagged invalidated = 1 into a set, so repeated
     * ids collapse, and closes the cursor even if reading fails. The cleanup statement runs only
     * when at least one id was found. notifyInvalidatedObservers calls this under the database
     * close lock, inside a transaction when write-ahead logging is on.
     */
    public HashSet queryInvalidatedTableIds() {
        HashSet invalidatedIds = new HashSet();
        Cursor cursor = ((InvalidationTracker) this.target).mDatabase.query(new SimpleSQLiteQuery(3, "SELECT * FROM room_table_modification_log WHERE invalidated = 1;", (Object[]) null));
        try {
            while (cursor.moveToNext()) {
                invalidatedIds.add(Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            cursor.close();
        }
        if (!invalidatedIds.isEmpty()) {
            ((InvalidationTracker) this.target).mCleanupStatement.executeUpdateDelete();
        }
        return invalidatedIds;
    }

    /**
     * Reads the invalidated tables under the database close lock, then tells each observer which
     * of its tables changed. It stops without reading when the tracker cannot initialize, when no
     * refresh is pending or while a transaction is open; compareAndSet clears the pending flag, so
     * concurrent runs read once per request. An IllegalStateException or SQLiteException is logged
     * and leaves the id set null, so nobody is notified.
     */
    private final void notifyInvalidatedObservers() {
        HashSet invalidatedIds = null;
        Lock closeLock = ((InvalidationTracker) this.target).mDatabase.getCloseLock();
        closeLock.lock();
        try {
            if (!((InvalidationTracker) this.target).ensureInitialization()) {
                return;
            }
            if (!((InvalidationTracker) this.target).mPendingRefresh.compareAndSet(true, false)) {
                return;
            }
            if (((InvalidationTracker) this.target).mDatabase.inTransaction()) {
                return;
            }
            RoomDatabase roomDatabase = ((InvalidationTracker) this.target).mDatabase;
            if (roomDatabase.mWriteAheadLoggingEnabled) {
                // With write-ahead logging the read and the cleanup update share one non-exclusive
                // transaction, committed only if both complete; otherwise endTransaction rolls
                // them back.
                SupportSQLiteDatabase connection = roomDatabase.getOpenHelper().getWritableDatabase();
                connection.beginTransactionNonExclusive();
                try {
                    invalidatedIds = queryInvalidatedTableIds();
                    connection.setTransactionSuccessful();
                } finally {
                    connection.endTransaction();
                }
            } else {
                invalidatedIds = queryInvalidatedTableIds();
            }
        } catch (IllegalStateException | SQLiteException e) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            closeLock.unlock();
        }
        if (invalidatedIds != null && !invalidatedIds.isEmpty()) {
            // Observers are notified after the close lock is released, holding only the observer
            // map lock.
            synchronized (((InvalidationTracker) this.target).mObserverMap) {
                Iterator it = ((InvalidationTracker) this.target).mObserverMap.iterator();
                while (true) {
                    EntryIterator entries = (EntryIterator) it;
                    if (!entries.hasNext()) {
                        break;
                    }
                    ObserverWrapper observer = (ObserverWrapper) ((Map.Entry) entries.next()).getValue();
                    // An observer of table ids [2, 5, 7] with invalidated ids {5, 9} gets a set
                    // holding only the name at position 1; a single-table observer reuses its
                    // prebuilt set instead of allocating one.
                    int[] tableIds = observer.mTableIds;
                    int length = tableIds.length;
                    Set invalidatedNames = null;
                    for (int i = 0; i < length; i++) {
                        if (invalidatedIds.contains(tableIds[i])) {
                            if (length == 1) {
                                invalidatedNames = observer.mSingleTableSet;
                            } else {
                                if (invalidatedNames == null) {
                                    invalidatedNames = new HashSet(length);
                                }
                                invalidatedNames.add(observer.mTableNames[i]);
                            }
                        }
                    }
                    if (invalidatedNames != null) {
                        observer.mObserver.onInvalidated(invalidatedNames);
                    }
                }
            }
        }
    }

    /**
     * Registers a weak table observer once, then recomputes the value while it is marked invalid
     * and posts the latest result. The computing flag lets one thread compute at a time, and the
     * outer loop re-checks invalid after releasing that flag, so an invalidation arriving just as
     * another thread finishes is still picked up.
     */
    private final void computeLiveData() {
        boolean computed;
        ComputableLiveData2 liveData = (ComputableLiveData2) this.target;
        AtomicBoolean invalid = liveData.invalid;
        AtomicBoolean computing = liveData.computing;
        // Register the table observer once, before the first computation
        registration: {
            if (liveData.registeredObserver.compareAndSet(false, true)) {
                InvalidationTracker invalidationTracker = liveData.database.getInvalidationTracker();
                LiveDataTableObserver liveDataObserver = liveData.observer;
                TableObserver weakObserver = new WeakTableObserver(invalidationTracker, liveDataObserver);
                // Views are expanded to their underlying tables, and each name is looked up by its
                // US-locale lowercase form; an unknown name goes to the error helper with that
                // message and registration stops.
                String[] tableNames = invalidationTracker.resolveViews(weakObserver.tables);
                int[] tableIds = new int[tableNames.length];
                int length = tableNames.length;
                for (int i = 0; i < length; i++) {
                    Integer tableId = (Integer) invalidationTracker.mTableIdLookup.get(tableNames[i].toLowerCase(Locale.US));
                    if (tableId == null) {
                        ErrorUtils.throwIllegalArgument(tableNames[i], "There is no table with name ");
                        break registration;
                    }
                    tableIds[i] = tableId;
                }
                ObserverWrapper wrapper = new ObserverWrapper(weakObserver, tableIds, tableNames);
                ObserverWrapper existing;
                synchronized (invalidationTracker.mObserverMap) {
                    existing = (ObserverWrapper) invalidationTracker.mObserverMap.putIfAbsent(weakObserver, wrapper);
                }
                // Triggers are synced only for a newly added wrapper whose tables change the
                // observed set, and only while the database is open.
                if (existing == null && invalidationTracker.mObservedTableTracker.onAdded(tableIds)) {
                    RoomDatabase database = invalidationTracker.mDatabase;
                    if (database.isOpen()) {
                        invalidationTracker.syncTriggers(database.getOpenHelper().getWritableDatabase());
                    }
                }
            }
        }
        do {
            if (computing.compareAndSet(false, true)) {
                Object value = null;
                try {
                    computed = false;
                    // Each pass clears invalid before computing, so an invalidation during a call
                    // causes one more pass; only the last value is posted.
                    while (invalid.compareAndSet(true, false)) {
                        try {
                            value = liveData.computeFunction.call();
                            computed = true;
                        } catch (Exception e) {
                            // A failed computation is rethrown unchecked, and the finally block
                            // still clears computing.
                            throw new RuntimeException("Exception while computing database live data.", e);
                        }
                    }
                    if (computed) {
                        liveData.postValue(value);
                    }
                } finally {
                    computing.set(false);
                }
            } else {
                computed = false;
            }
            // The loop ends when this pass computed nothing, either because another thread held
            // computing or nothing was invalid.
            if (!computed) {
                return;
            }
        } while (invalid.get());
    }
}
