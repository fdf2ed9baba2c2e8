/*
 * Runs one of many small jobs, picked by an integer kind, on a single untyped target. The jobs
 * include UI refreshes, animation frames, content-provider copies, drag autoscroll, file caching
 * and command-queue bookkeeping. Each branch of run casts target to the type its kind expects, so
 * a kind paired with the wrong object fails with ClassCastException when it runs. Several branches
 * post this same instance again, either directly or through a holder's scheduleSelf, so they
 * repeat until a stop condition is reached. Any throwable escaping run is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slice.widget.SliceView;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

import com.example.search.SearchActivity;
import com.welrovan.oreo.R;
import com.welrovan.sidebar.CleanerActivity;
import com.welrovan.theme.store.MineWallpaperView;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.midelor.launcherguide.GuideSetDefaultActivity;
import com.midelor.launcherguide.GuideSetDefaultView;
import com.material.widget.FloatingActionButton;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import okhttp3.internal.concurrent.TaskLoggerKt;

import rounded.corners.roundcorner.Views.RippleView;

/**
 * Callers choose behaviour by constructor arguments rather than by subclassing; one instance can
 * be reposted many times because run keeps no per-run state in fields.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 28 have explicit cases, and every other value, negatives
     * included, falls to the default branch that treats target as a PositionHolder.
     */
    public final int kind;
    /**
     * Object the selected branch reads and mutates; its runtime type must match what kind expects
     * or the cast in run throws.
     */
    public final Object target;

    /**
     * The five ints and the bundle are ignored; this constructor always produces kind 6, which
     * only null-checks the holder's owner.
     */
    public TaskRunnable(NullCheckHolder holder, int i, int i2, int i3, int i4, int i5, Bundle bundle) {
        this.kind = 6;
        this.target = holder;
    }

    /**
     * General form used for every kind; obj must be the type that kind i casts to in run.
     */
    public TaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Handles kind 24: keeps taking tasks from the TaskQueue held in target and runs them on the
     * current thread until poll returns null.
     */
    private final void drainQueue() {
        while (true) {
            TaskQueue queue = (TaskQueue) this.target;
            QueuedTask task;
            // poll happens under the queue's monitor so concurrent producers and other drainers
            // see a consistent queue; the task itself then runs outside the lock.
            synchronized (queue) {
                task = queue.poll();
            }
            if (task == null) {
                return;
            }
            TaskInfo info = task.info;
            // Forces a NullPointerException here if the task has no info, before anything is
            // logged or run.
            info.getClass();
            TaskQueue queue1 = (TaskQueue) this.target;
            // Logging level is read once per task; nanoTime stays -1 when FINE logging is off, so
            // no durations are computed.
            boolean loggable = TaskQueue.logger.isLoggable(Level.FINE);
            long nanoTime;
            if (loggable) {
                nanoTime = System.nanoTime();
                TaskQueue.log(task, info, "starting");
            } else {
                nanoTime = -1L;
            }
            try {
                // runTask is given the queue and task and does the actual work; a normal return
                // moves on to the next poll.
                TaskQueue.runTask(queue1, task);
            } catch (Throwable error) {
                try {
                    ((ThreadPoolExecutor) queue1.pool.executor).execute(this);
                    // The original throwable is rethrown after resubmission, ending this thread's
                    // loop.
                    throw error;
                } finally {
                    // Runs whether or not resubmission itself throws, so a failed run is always
                    // logged with its duration when FINE is on.
                    if (loggable) {
                        TaskQueue.log(task, info, "failed a run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            }
            // Only reached after runTask returns normally; the elapsed time covers the task alone,
            // not the poll.
            if (loggable) {
                TaskQueue.log(task, info, "finished run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime)));
            }
        }
    }

    @Override
    public final void run() {
        try {
            int kind = this.kind;
            // Only case 18 reads this, as the state that follows state 1 once a reveal finishes.
            int nextState = 2;
            // Stays null in every path except the end of case 15, which assigns it just before
            // closing.
            InputStream stream = null;
            String text = null;
            switch (kind) {
                case 0:
                    ((ActionHolder) this.target).dispatcher.dispatch(ActionKeys.REFRESH);
                    return;
                case 1:
                    ((StateHolder) this.target).ready = true;
                    return;
                case 2: {
                    // Re-prepares paints and redraws each blur drawable, but only while
                    // getWallpaperInfo() returns null; that check repeats for every item, so with
                    // no items nothing is queried.
                    WallpaperHolder holder = (WallpaperHolder) this.target;
                    for (BlurDrawable blur : (ArrayList<BlurDrawable>) holder.items) {
                        if (holder.wallpaperManager.getWallpaperInfo() == null) {
                            blur.setupPaints();
                            blur.invalidateSelf();
                        }
                    }
                    return;
                }
                case 3:
                    ((MotionLayout) ((Carousel) this.target).getParent()).setProgress(0.0F);
                    throw null;
                case 4: {
                    // Refreshes the owning activity's install list; when the adapter has not been
                    // created yet this is a no-op.
                    BaseAdapter mInstallAdapter = ((CleanerActivity) ((LoadDataHandler) this.target).owner).mInstallAdapter;
                    if (mInstallAdapter != null) {
                        mInstallAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                case 5: {
                    // Copies the first column of the first row of the color_cfg URI into
                    // color_cfg_preview under string_value. Nothing is written when the config is
                    // absent, the query returns null, the cursor is empty or the value is empty; a
                    // non-null cursor is always closed.
                    ColorConfigHolder holder = (ColorConfigHolder) this.target;
                    ConfigUris config = (ConfigUris) ConfigLookup.lookup(holder.owner).config;
                    if (config != null) {
                        Cursor cursor = holder.resolver.query(config.buildUri("color_cfg"), null, null, null, null);
                        if (cursor != null) {
                            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                                String string = cursor.getString(0);
                                if (!TextUtils.isEmpty(string)) {
                                    ContentValues values = new ContentValues();
                                    values.put("string_value", string);
                                    holder.resolver.update(config.buildUri("color_cfg_preview"), values, null, null);
                                }
                            }
                            cursor.close();
                        }
                    }
                    return;
                }
                case 6:
                    ((NullCheckHolder) this.target).owner.getClass();
                    return;
                case 7: {
                    // Marks the drawable active and requests a redraw so draw picks up the new
                    // state.
                    ToggleDrawable holder = (ToggleDrawable) this.target;
                    holder.setActive(true);
                    holder.invalidateSelf();
                    return;
                }
                case 8: {
                    // Peeks a drawer at the edge the drag helper watches. 3 and 5 are Gravity.LEFT
                    // and Gravity.RIGHT. For a left drawer 300 px wide with an edge size of 20,
                    // targetX is -300+20 = -280, leaving 20 px visible. A right drawer's target is
                    // the layout width minus 20.
                    DrawerPeekHolder holder = (DrawerPeekHolder) this.target;
                    DrawerLayout drawer = holder.drawer;
                    int peekOffset = holder.dragHelper.getEdgeSize();
                    int edgeGravity = holder.gravity;
                    int leftEdgeGravity = 3;
                    int isLeft;
                    if (edgeGravity == 3) {
                        isLeft = 1;
                    } else {
                        isLeft = 0;
                    }
                    View view;
                    int targetX;
                    if (isLeft != 0) {
                        view = holder.findDrawer(3);
                        targetX = (view != null ? -view.getWidth() : 0) + peekOffset;
                    } else {
                        view = holder.findDrawer(5);
                        targetX = drawer.getWidth() - peekOffset;
                    }
                    // Slides only when the drawer sits further out of view than the peek position,
                    // so a drawer already at or past the target is left alone.
                    if (view != null && (isLeft != 0 && view.getLeft() < targetX || isLeft == 0 && view.getLeft() > targetX)) {
                        // Any lock mode other than 0 (unlocked) cancels the peek.
                        if (drawer.getDrawerLockMode(view) != 0) return;
                        holder.dragHelper.smoothSlideViewTo(view, targetX, view.getTop());
                        holder.peeking = true;
                        drawer.invalidate();
                        // The drawer on the other edge is closed with animation, so only one
                        // drawer is visible while peeking.
                        View oppositeView = holder.findDrawer(edgeGravity == 3 ? 5 : leftEdgeGravity);
                        if (oppositeView != null) {
                            drawer.closeDrawer(oppositeView, true);
                        }
                        // An ACTION_CANCEL (action 3) goes to every child once per gesture, so
                        // content stops treating the touch as its own; the flag stops repeats on
                        // later peeks until something resets it.
                        if (!holder.childrenCanceledTouch) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            int childCount = drawer.getChildCount();
                            for (int index = 0; index < childCount; index++) {
                                drawer.getChildAt(index).dispatchTouchEvent(cancelEvent);
                            }
                            cancelEvent.recycle();
                            holder.childrenCanceledTouch = true;
                        }
                    }
                    return;
                }
                case 9: {
                    View view = (View) this.target;
                    ((FloatingActionButton) view).updateBackground();
                    View tag = (View) view.getTag(R.id.fab_label);
                    return;
                }
                case 10: {
                    // Long-press trigger: prepare runs first and canStart is evaluated afterwards.
                    // The press is only taken over when the view is enabled, is not long-clickable
                    // itself, and canStart agrees.
                    PressHandler holder = (PressHandler) this.target;
                    holder.prepare();
                    View view = holder.view;
                    if (view.isEnabled() && !view.isLongClickable() && holder.canStart()) {
                        // Stops ancestors from intercepting the rest of the gesture, then feeds
                        // the view a cancel event so its own press handling ends before
                        // longPressed is set.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        view.onTouchEvent(event);
                        event.recycle();
                        holder.longPressed = true;
                    }
                    return;
                }
                case 11:
                    ((androidx.fragment.app.Fragment) this.target).startPostponedEnterTransition();
                    return;
                case 12: {
                    // Shows the guide background fully opaque and starts both animators. The pulse
                    // animation starts only while pulseCount is nonzero, and each run spends one
                    // pulse, so a count of 3 gives three pulses over three runs.
                    GuideSetDefaultActivity holder = (GuideSetDefaultActivity) this.target;
                    holder.background.setAlpha(1.0F);
                    holder.enterAnimator.start();
                    holder.exitAnimator.start();
                    GuideSetDefaultView guideView = holder.guideView;
                    if (guideView != null && guideView.pulseCount != 0) {
                        AnimatorSet animatorSet = guideView.pulseAnimator;
                        if (animatorSet != null) {
                            animatorSet.start();
                        }
                        guideView.pulseCount--;
                    }
                    return;
                }
                case 13: {
                    // Same copy as case 5 but for the icon back name: name is read from
                    // icon_back_name and written to icon_back_name_preview. The presence check
                    // uses the lookup's config, while both URIs come from prefs.second.
                    IconBackHolder holder = (IconBackHolder) this.target;
                    AppPrefsHolder prefs = holder.prefs;
                    if ((ConfigUris) ConfigLookup.lookup(holder.owner).config != null) {
                        Cursor cursor = holder.resolver.query(((ConfigUris) prefs.second).buildUri("icon_back_name"), null, null, null, null);
                        if (cursor != null) {
                            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                                String text2 = cursor.getString(0);
                                if (!TextUtils.isEmpty(text2)) {
                                    ContentValues values = new ContentValues();
                                    values.put("name", text2);
                                    holder.resolver.update(((ConfigUris) prefs.second).buildUri("icon_back_name_preview"), values, null, null);
                                }
                            }
                            cursor.close();
                        }
                    }
                    return;
                }
                case 14: {
                    // Drag autoscroll: measures how far the dragged item sits past the list's
                    // padded edges, scrolls by a scroller-scaled amount, and reposts itself each
                    // frame. dragScrollStartTime holds Long.MIN_VALUE while no scroll is in
                    // progress, so elapsed is 0 on the first scrolling frame.
                    DragScrollHolder helper = (DragScrollHolder) this.target;
                    if (helper.selected != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        long startTime = helper.dragScrollStartTime;
                        long elapsed = startTime == Long.MIN_VALUE ? 0L : currentTimeMillis - startTime;
                        RecyclerView.LayoutManager layoutManager = helper.recyclerView.getLayoutManager();
                        // The rect is allocated lazily and then reused every frame to receive the
                        // item's decoration insets.
                        if (helper.tmpRect == null) {
                            helper.tmpRect = new Rect();
                        }
                        View itemView = helper.selected.itemView;
                        layoutManager.calculateItemDecorationsForChild(itemView, helper.tmpRect);
                        int dx;
                        if (layoutManager.canScrollHorizontally()) {
                            // targetX is the item's current left edge. When dragging left (dX < 0)
                            // and that edge, minus insets and padding, is already past the left
                            // padding, dx stays negative; otherwise the right overflow is
                            // measured.
                            int targetX = (int) (helper.selectedStartX + helper.dX);
                            dx = targetX - helper.tmpRect.left - helper.recyclerView.getPaddingLeft();
                            float velocityX = helper.dX;
                            if (!(velocityX < 0.0F) || dx >= 0) {
                                if (velocityX > 0.0F) {
                                    // Right overflow, for example startX 500, dX 40, width 100,
                                    // inset 0, list width 620 with no padding: 100+540+0-620 = 20
                                    // px to scroll right. A result of 0 or less means no overflow.
                                    dx = helper.selected.itemView.getWidth() + targetX + helper.tmpRect.right - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight());
                                    if (dx <= 0) {
                                        dx = 0;
                                    }
                                } else {
                                    dx = 0;
                                }
                            }
                        } else {
                            dx = 0;
                        }
                        int dy;
                        if (layoutManager.canScrollVertically()) {
                            // Vertical edge distance, worked exactly like the horizontal one using
                            // top, bottom and height.
                            int targetY = (int) (helper.selectedStartY + helper.dY);
                            dy = targetY - helper.tmpRect.top - helper.recyclerView.getPaddingTop();
                            float velocityY = helper.dY;
                            if (!(velocityY < 0.0F) || dy >= 0) {
                                if (velocityY > 0.0F) {
                                    dy = helper.selected.itemView.getHeight() + targetY + helper.tmpRect.bottom - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom());
                                    if (dy <= 0) {
                                        dy = 0;
                                    }
                                } else {
                                    dy = 0;
                                }
                            }
                        } else {
                            dy = 0;
                        }
                        if (dx != 0) {
                            EdgeScroller scroller = helper.scroller;
                            RecyclerView recyclerView = helper.recyclerView;
                            int width = helper.selected.itemView.getWidth();
                            helper.recyclerView.getWidth();
                            // scrollDistance turns the raw overflow and the time already spent
                            // scrolling into this frame's step, and may return 0.
                            dx = scroller.scrollDistance(recyclerView, width, dx, elapsed);
                        }
                        if (dy != 0) {
                            EdgeScroller scroller = helper.scroller;
                            RecyclerView recyclerView = helper.recyclerView;
                            int height = helper.selected.itemView.getHeight();
                            helper.recyclerView.getHeight();
                            dy = scroller.scrollDistance(recyclerView, height, dy, elapsed);
                        }
                        // Both steps 0 means the item is inside the viewport, so the timer resets
                        // and no further frame is posted.
                        if (dx == 0 && dy == 0) {
                            helper.dragScrollStartTime = Long.MIN_VALUE;
                        } else {
                            // The start time is recorded only on the first scrolling frame, so
                            // elapsed keeps growing across consecutive frames.
                            if (helper.dragScrollStartTime == Long.MIN_VALUE) {
                                helper.dragScrollStartTime = currentTimeMillis;
                            }
                            helper.recyclerView.scrollBy(dx, dy);
                            RecyclerView.ViewHolder selected = helper.selected;
                            if (selected != null) {
                                // After scrolling, the dragged item is checked against its new
                                // neighbours so it can swap positions.
                                helper.moveIfNecessary(selected);
                            }
                            // Drops any pending post of the helper's scroll runnable, then posts
                            // this runnable for the next animation frame; the loop ends when no
                            // item is selected or both steps are 0.
                            helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                            View container = helper.recyclerView;
                            container.postOnAnimation(this);
                        }
                    }
                    return;
                }
                case 15: {
                    // Rebuilds the theme list in place, or creates it, then asks the package
                    // manager for activities matching several launcher-theme intent actions and
                    // categories. If any query throws, including OutOfMemoryError, collection
                    // stops there and the themes gathered so far are kept.
                    MineWallpaperView holder = (MineWallpaperView) this.target;
                    Context context = holder.context;
                    ArrayList themes = holder.themes;
                    if (themes != null) {
                        themes.clear();
                    } else {
                        holder.themes = new ArrayList<>();
                    }
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        holder.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("com.gau.go.launcherex.theme"), 0));
                        holder.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0));
                        holder.addThemes(packageManager, packageManager.queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0));
                        Intent intent = new Intent("android.intent.action.MAIN");
                        intent.addCategory("com.fede.launcher.THEME_ICONPACK");
                        holder.addThemes(packageManager, packageManager.queryIntentActivities(intent, 0));
                        Intent intent2 = new Intent("android.intent.action.MAIN");
                        intent2.addCategory("com.anddoes.launcher.THEME");
                        holder.addThemes(packageManager, packageManager.queryIntentActivities(intent2, 0));
                    } catch (Exception | OutOfMemoryError ignored) {
                    }
                    // For each theme, reads the string resource theme_wallpaper from the theme
                    // package, resolves the drawable it names, and copies that drawable's raw
                    // bytes to the theme's wallpaperPath. Themes lacking either resource are
                    // skipped.
                    for (ThemeInfo theme : (ArrayList<ThemeInfo>) holder.themes) {
                        InputStream input = null;
                        FileOutputStream fileOutput = null;
                        BufferedOutputStream bufferedOutput = null;
                        l2:
                        {
                            Throwable failure;
                            l3:
                            {
                                l4:
                                {
                                    Throwable exception;
                                    l5:
                                    {
                                        l6:
                                        {
                                            try {
                                                // Flag 2 is Context.CONTEXT_IGNORE_SECURITY, which
                                                // lets resources be read from another installed
                                                // package.
                                                Resources resources = context.createPackageContext(theme.packageName, 2).getResources();
                                                int wallpaperNameId = resources.getIdentifier("theme_wallpaper", "string", theme.packageName);
                                                // getIdentifier returns 0 when no resource matches,
                                                // so a non-positive id means the theme has nothing
                                                // to copy.
                                                if (wallpaperNameId <= 0) {
                                                    continue;
                                                }
                                                int wallpaperResId = resources.getIdentifier(resources.getString(wallpaperNameId), "drawable", theme.packageName);
                                                if (wallpaperResId <= 0) {
                                                    continue;
                                                }
                                                input = resources.openRawResource(wallpaperResId);
                                            } catch (Exception caught) {
                                                exception = caught;
                                                break l6;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                StreamUtils.closeInput(stream);
                                                StreamUtils.closeOutput(bufferedOutput);
                                                StreamUtils.closeOutput(fileOutput);
                                                throw failure;
                                            }
                                            try {
                                                fileOutput = new FileOutputStream(new File(theme.wallpaperPath));
                                            } catch (Exception caught) {
                                                exception = caught;
                                                break l6;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l3;
                                            }
                                            try {
                                                bufferedOutput = new BufferedOutputStream(fileOutput);
                                            } catch (Exception caught) {
                                                exception = caught;
                                                break l5;
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l3;
                                            }
                                            try {
                                                try {
                                                    // Copies one byte per call, first while at least
                                                    // 1024 bytes are reported available and then until
                                                    // read returns -1, which leaves through the normal
                                                    // close path.
                                                    while (input.available() >= 1024) {
                                                        bufferedOutput.write(input.read());
                                                    }
                                                    while (true) {
                                                        int read = input.read();
                                                        if (read == -1) {
                                                            break l2;
                                                        }
                                                        bufferedOutput.write(read);
                                                    }
                                                } catch (Exception caught) {
                                                    exception = caught;
                                                    break l5;
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break l4;
                                            }
                                        }
                                        bufferedOutput = null;
                                    }
                                    try {
                                        exception.printStackTrace();
                                        break l2;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                    }
                                }
                            }
                            // Shared exit for a non-Exception throwable raised after the input was
                            // opened: all three streams are closed, then the throwable is
                            // rethrown.
                            stream = input;
                            StreamUtils.closeInput(stream);
                            StreamUtils.closeOutput(bufferedOutput);
                            StreamUtils.closeOutput(fileOutput);
                            throw failure;
                        }
                        // Normal completion and printed exceptions both end here; each stream is
                        // passed to the close helpers, including ones that were never opened.
                        StreamUtils.closeInput(input);
                        StreamUtils.closeOutput(bufferedOutput);
                        StreamUtils.closeOutput(fileOutput);
                    }
                    return;
                }
                case 16:
                    ((MotionLayout) this.target).setTransitionState(((MotionLayout) this.target).getTransitionState());
                    return;
                case 17: {
                    // Progress is elapsed time over duration, capped at 1. Starting at 1000 ms
                    // with duration 300, a frame at 1150 gives 0.5. At 1.0 running turns false, so
                    // no next frame is scheduled; while running, a frame is requested about every
                    // 16 ms.
                    ProgressDrawable holder = (ProgressDrawable) this.target;
                    if ((holder.progress = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - holder.startTime) / holder.duration)) == 1.0F) {
                        holder.running = false;
                    }
                    if (holder.running) {
                        holder.scheduleSelf(holder.runnable, SystemClock.uptimeMillis() + 16L);
                    }
                    holder.invalidateSelf();
                    return;
                }
                case 18: {
                    // Animates a circle at point. Mode 1 only grows or shrinks the radius. Modes
                    // -1 and 0 also drive alpha and fraction. Any other mode does nothing and
                    // schedules nothing.
                    AnimatedPointDrawable holder = (AnimatedPointDrawable) this.target;
                    TaskRunnable runnable = holder.runnable;
                    TimeInterpolator outInterpolator = holder.outInterpolator;
                    TimeInterpolator inInterpolator = holder.inInterpolator;
                    PointF point = holder.point;
                    int duration = holder.duration;
                    int mode = holder.mode;
                    if (mode != -1 && mode != 0) {
                        if (mode == 1) {
                            float fraction = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - holder.startMillis) / duration);
                            // Reveal in mode 1: the radius follows the in-interpolator. When it
                            // completes, state 1 advances to 2; any other state is drawn at radius
                            // 0 and moved to 4.
                            if (holder.state != 4) {
                                float x = point.x;
                                float y = point.y;
                                float radius = holder.radius;
                                holder.drawAt(x, y, inInterpolator.getInterpolation(fraction) * radius);
                                if (fraction == 1.0F) {
                                    holder.startMillis = SystemClock.uptimeMillis();
                                    if (holder.state == 1) {
                                        holder.setState(2);
                                    } else {
                                        holder.drawAt(point.x, point.y, 0.0F);
                                        holder.setState(4);
                                    }
                                }
                            } else {
                                float x = point.x;
                                float y = point.y;
                                float radius = holder.radius;
                                // State 4 in mode 1 redraws with the out-interpolator times radius
                                // and returns to state 0 when fraction reaches 1.
                                holder.drawAt(x, y, outInterpolator.getInterpolation(fraction) * radius);
                                if (fraction == 1.0F) {
                                    holder.setState(0);
                                }
                            }
                            // Frames keep coming every 16 ms only while the drawable reports it is
                            // running, which setState can change.
                            if (holder.isRunning()) {
                                holder.scheduleSelf(runnable, SystemClock.uptimeMillis() + 16L);
                            }
                            holder.invalidateSelf();
                        }
                    } else {
                        int color = holder.color;
                        int alphaDuration = holder.alphaDuration;
                        if (holder.state != 4) {
                            // Alpha and radius use separate clocks, alphaDuration and duration,
                            // and the state changes only when both reach 1. A color alpha of 128
                            // ends at 128/255, about 0.5.
                            float fraction = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - holder.startMillis) / alphaDuration);
                            holder.alphaValue = inInterpolator.getInterpolation(fraction) * Color.alpha(color) / 255.0F;
                            float fractionAlpha = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - holder.startMillis) / duration);
                            holder.fraction = inInterpolator.getInterpolation(fractionAlpha);
                            float x = point.x;
                            float y = point.y;
                            float radius = holder.radius;
                            holder.drawAt(x, y, inInterpolator.getInterpolation(fractionAlpha) * radius);
                            if (fraction == 1.0F && fractionAlpha == 1.0F) {
                                holder.startMillis = SystemClock.uptimeMillis();
                                // State 1 moves to nextState (2); any other state moves to 4,
                                // which starts the fade-out branch.
                                holder.setState(holder.state != 1 ? 4 : nextState);
                            }
                        } else {
                            float fraction = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - holder.startMillis) / alphaDuration);
                            // Fade-out: alpha falls from full toward 0 while the radius grows from
                            // 1× to 1.5×; with the out-interpolator at 1, the radius drawn is 1.5
                            // times radius.
                            holder.alphaValue = (1.0F - outInterpolator.getInterpolation(fraction)) * Color.alpha(color) / 255.0F;
                            float fractionAlpha = Math.min(1.0F, (float) (SystemClock.uptimeMillis() - holder.startMillis) / duration);
                            holder.fraction = 1.0F - outInterpolator.getInterpolation(fractionAlpha);
                            float x = point.x;
                            float y = point.y;
                            float radius = holder.radius;
                            holder.drawAt(x, y, (outInterpolator.getInterpolation(fractionAlpha) * 0.5F + 1.0F) * radius);
                            if (fraction == 1.0F && fractionAlpha == 1.0F) {
                                holder.setState(0);
                            }
                        }
                        if (holder.isRunning()) {
                            holder.scheduleSelf(runnable, SystemClock.uptimeMillis() + 16L);
                        }
                        holder.invalidateSelf();
                    }
                    return;
                }
                case 19:
                    ((RippleView) this.target).invalidate();
                    return;
                case 20: {
                    // Loads cached top sites on the activity behind the callback. Non-empty text
                    // makes the view VISIBLE (0), parses the sites and pushes them into the
                    // adapter; a missing file or empty text makes it GONE (8).
                    SearchActivity activity = (SearchActivity) ((IconOptionsCallback) this.target).target;
                    File file = BrowserUtils.cacheFile(activity, "TopSites.txt");
                    if (file != null) {
                        text = BrowserUtils.readFile(file);
                    }
                    if (!TextUtils.isEmpty(text)) {
                        activity.topSitesLayout.topSitesView.setVisibility(0);
                        activity.mHotSite = ColorResources.parseSites(text);
                        HotSiteAdapter adapter = activity.mHotSiteAdapter;
                        adapter.items = activity.mHotSite;
                        adapter.notifyDataSetChanged();
                    } else {
                        activity.topSitesLayout.topSitesView.setVisibility(8);
                    }
                    return;
                }
                case 21: {
                    // Loads hot words and top sites. Hot words are handled only when their layout
                    // exists and the bundle is null or carries a non-empty country. Cached words
                    // are used when recent enough; otherwise a UI task runs and a fresh request is
                    // posted.
                    SearchActivity activity = (SearchActivity) this.target;
                    l7:
                    {
                        if (activity.hotWordLayout != null) {
                            BaseBundle bundle = activity.mBundle;
                            if (bundle == null || !TextUtils.isEmpty(bundle.getString("country"))) {
                                File file = BrowserUtils.cacheFile(activity, "HotWord.txt");
                                String hotWordText;
                                if (file != null) {
                                    hotWordText = BrowserUtils.readFile(file);
                                } else {
                                    hotWordText = null;
                                }
                                l8:
                                {
                                    if (!TextUtils.isEmpty(hotWordText)) {
                                        // Freshness test against hotwords_time in default
                                        // preferences. Any differing date part, or an hour or
                                        // minute difference above 2, falls through to refetch. For
                                        // example, 10:05 saved and 10:06 now on the same day keeps
                                        // the cache, while 10:09 refetches. A parse failure is
                                        // swallowed and keeps the cache.
                                        String nowText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                                        String lastUpdated = PreferenceManager.getDefaultSharedPreferences(activity).getString("hotwords_time", "2017-01-01 00:00:00");
                                        try {
                                            String[] nowParts = nowText.split(" ");
                                            String[] lastParts = lastUpdated.split(" ");
                                            String[] nowDate = nowParts[0].split("-");
                                            String[] lastDate = lastParts[0].split("-");
                                            for (int index = 0; index < nowDate.length; index++) {
                                                if (Integer.parseInt(nowDate[index]) != Integer.parseInt(lastDate[index])) {
                                                    break l8;
                                                }
                                            }
                                            String[] nowTime = nowParts[1].split(":");
                                            String[] lastTime = lastParts[1].split(":");
                                            if (Integer.parseInt(nowTime[0]) - Integer.parseInt(lastTime[0]) > 2) {
                                                break l8;
                                            }
                                            if (Integer.parseInt(nowTime[1]) - Integer.parseInt(lastTime[1]) > 2) {
                                                break l8;
                                            }
                                        } catch (Exception ignored) {
                                        }
                                        // Cached words are parsed here on the calling thread; only
                                        // the view update goes to the UI thread.
                                        activity.mHotWord = ColorResources.parseWords(hotWordText);
                                        activity.runOnUiThread(new SearchDelayedTask(activity, 0));
                                        break l7;
                                    }
                                }
                                // Reached on a missing or empty cache or a stale timestamp; the
                                // request carries the activity's bundle and its response goes to a
                                // callback holding the activity.
                                try {
                                    activity.runOnUiThread(new ActivityTask(activity, 0));
                                    PreferenceHelper.post("https://service.example/hot/gethotword.php", activity.mBundle, new ResponseCallback(1, activity, activity, false));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    // Top sites are handled even when the hot-word branch was skipped. text may
                    // still hold a value from this method only if it was set earlier, which does
                    // not happen in this case before this point.
                    if (activity.topSitesLayout != null) {
                        try {
                            File file = BrowserUtils.cacheFile(activity, "TopSites.txt");
                            if (file != null) {
                                text = BrowserUtils.readFile(file);
                            }
                            if (!TextUtils.isEmpty(text)) {
                                activity.mHotSite = ColorResources.parseSites(text);
                                activity.runOnUiThread(new ActivityTask(activity, 1));
                            } else {
                                // With no usable cache, top sites are requested with an empty
                                // bundle, and the reply is handled by an IconOptionsCallback of
                                // kind 15.
                                PreferenceHelper.post("https://service.example/hot/gethotsite.php", new Bundle(), new IconOptionsCallback(15, activity));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                case 22: {
                    // Refreshes the slice's displayed content, with the last-updated time shown,
                    // only when its state is valid. It reposts itself every 60 seconds either way,
                    // so the refresh continues until the callback is removed from that handler.
                    SliceView holder = (SliceView) this.target;
                    SliceState state = holder.v;
                    if (state != null && state.isValid()) {
                        holder.s.setShowLastUpdated(true);
                        holder.s.setSliceContent(holder.o);
                    }
                    holder.u.postDelayed(this, 60000L);
                    return;
                }
                case 23: {
                    // Called when a command finishes. Under the commands lock, the finished
                    // command must be the head of the list or an IllegalStateException is thrown.
                    CommandService holder = (CommandService) this.target;
                    DebugLog logger = DebugLog.getInstance();
                    String tag = CommandService.TAG;
                    logger.flush();
                    holder.flush();
                    synchronized (holder.commands) {
                        if (holder.currentCommand != null) {
                            DebugLog logger1 = DebugLog.getInstance();
                            String.format("Removing command %s", holder.currentCommand);
                            logger1.flush();
                            if (!((Intent) holder.commands.remove(0)).equals(holder.currentCommand)) {
                                throw new IllegalStateException("Dequeue-d command is not the first.");
                            }
                            holder.currentCommand = null;
                        }
                        ThemeSource themeSource = (ThemeSource) ((ThemedAttributes) holder.themed).source;
                        // When the state machine is idle, no commands remain and the theme source
                        // is not ready, the service is told all commands are done; otherwise any
                        // queued command is processed next.
                        if (!holder.stateMachine.isBusy() && holder.commands.isEmpty() && !themeSource.isReady()) {
                            DebugLog.getInstance().flush();
                            SystemAlarmService service = holder.service;
                            if (service != null) {
                                service.onAllCommandsCompleted();
                            }
                        } else if (!holder.commands.isEmpty()) {
                            holder.processQueue();
                        }
                    }
                    return;
                }
                case 24:
                    // Delegates to drainQueue, which holds the loop and failure handling.
                    drainQueue();
                    return;
                case 25:
                    ((ThemeApplyActivity) this.target).themeApplied = true;
                    return;
                case 26:
                    ((RefreshHolder) this.target).loader.reload();
                    return;
                case 27:
                    ((RefreshHolder) this.target).loader.reload();
                    return;
                case 28:
                    ((Toolbar) this.target).showOverflowMenu();
                    return;
                default:
                    ((PositionHolder) this.target).setPosition(0);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked throwables pass through. The
        // RuntimeException return type is never produced; it exists only so callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
