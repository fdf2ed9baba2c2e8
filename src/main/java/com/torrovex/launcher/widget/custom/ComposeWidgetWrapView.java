/*
 * Wraps a ComposeWidgetView as a launcher widget and keeps its widget type and size in step with
 * the launcher. setAppWidget passes the widget id to the inner view, loads the type stored for
 * that id, and starts watching the inner view's span LiveData. updateSpan holds the last span
 * seen. When the span changes it posts handleSpanChange, which asks the workspace to resize the
 * host view and shows a toast with the result. The observer is registered with observeForever, so
 * it is removed on detach and rebuilt on attach.
 */
package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewParent;
import android.widget.Toast;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.torrovex.launcher.Launcher;
import com.torrovex.launcher.LauncherAppWidgetHostView;
import com.torrovex.launcher.Workspace;

import unnamed.CollectionUtils;
import unnamed.SpanSize;
import unnamed.ThemeLiveDataObserver;
import unnamed.WidgetConstants;

public final class ComposeWidgetWrapView extends BasicWidget {
    private final String TAG = "ComposeWidgetWrapView";

    /**
     * Last span seen. It starts at -1 until the first update arrives.
     */
    private int cachedSpanX = -1;
    private int cachedSpanY = -1;
    /**
     * Becomes true on the first updateSpan call. That first span is only recorded, never treated
     * as a change.
     */
    private boolean isInitialized = false;

    private ThemeLiveDataObserver spanObserver;

    public ComposeWidgetView composeView;

    /**
     * If throwUninitialized returns, the following throw null still stops here with a
     * NullPointerException, so callers never get null.
     */
    public final ComposeWidgetView getComposeView() {
        ComposeWidgetView view = this.composeView;
        if (view == null) {
            CollectionUtils.throwUninitialized("composeView");
            throw null;
        }

        return view;
    }

    public final void setComposeView(ComposeWidgetView view) {

        this.composeView = view;
    }

    /**
     * The old observer is removed before a new one is made. This keeps setAppWidget and
     * onAttachedToWindow from leaving two observers on the same LiveData.
     */
    private final void setupSpanObserver() {
        ThemeLiveDataObserver observer = this.spanObserver;
        if (observer != null) {
            this.getComposeView().getSpanLiveData().removeObserver(this.spanObserver);
        }

        this.spanObserver = new ThemeLiveDataObserver(1, this);
        this.getComposeView().getSpanLiveData().observeForever(this.spanObserver);
    }

    @Override
    public void setAppWidget(int id) {
        super.setAppWidget(id);
        this.getComposeView().appWidgetId = id;
        int value = WidgetConstants.VALUE;
        Context context = this.getContext();

        // An empty string means no type is stored for this widget id yet.
        String widgetType = ColorWidgetBean$Companion.getWidgetType(context, id);

        if (widgetType.length() > 0) {
            this.getComposeView().setWidgetType(widgetType);
        } else {
            // The default type is also saved for this id, so the next lookup finds it instead of
            // falling back again.
            this.getComposeView().setWidgetType("o_clock_widget");
            Context ctx = this.getContext();
            ColorWidgetBean$Companion.setWidgetType(ctx, id, "o_clock_widget");
        }

        // Runs only after the widget type has been set on the inner view.
        this.getComposeView().setAppWidget(id);

        this.setupSpanObserver();
    }

    @Override
    public final void updateType(String data) {
        // Empty data is ignored. A non-empty type is applied, saved under the inner view's current
        // widget id, and then loaded again through setAppWidget.
        if (data.length() > 0) {
            this.getComposeView().setWidgetType(data);

            int value = WidgetConstants.VALUE;
            Context context = this.getContext();
            ColorWidgetBean$Companion.setWidgetType(context, this.getComposeView().appWidgetId, data);
            this.getComposeView().setAppWidget(this.getComposeView().appWidgetId);
        }
    }

    public ComposeWidgetWrapView(final Context context) {
        super(context, null);
        this.setComposeView(new ComposeWidgetView(context, null));
        this.addView(this.getComposeView());
    }

    /**
     * The attributes are not used. The view is built the same way as with the one-argument
     * constructor.
     */
    public ComposeWidgetWrapView(Context context, AttributeSet attrs) {
        this(context);
    }

    /**
     * Example: the first call with 2x2 only caches 2x2. A later 4x2 posts a resize and caches 4x2
     * at once, so another 4x2 that comes before the post runs is dropped.
     */
    public static final void updateSpan(ComposeWidgetWrapView view, SpanSize spanSize) {
        spanSize.toString();

        int spanX = spanSize.spanX;
        int spanY = spanSize.spanY;
        if (!view.isInitialized) {
            view.cachedSpanX = spanX;
            view.cachedSpanY = spanY;
            view.isInitialized = true;
        } else {
            if (spanX == view.cachedSpanX && spanY == view.cachedSpanY) {
                return;
            }

            // The resize runs on a later pass of the view's message queue, not inside the observer
            // callback.
            view.post(() -> handleSpanChange(view, spanX, spanY));

            view.cachedSpanX = spanX;
            view.cachedSpanY = spanY;
        }
    }

    /**
     * A resize needs two things: the parent must be a LauncherAppWidgetHostView and the launcher
     * must have a workspace. If either is missing, it only logs. Any exception is caught, logged,
     * and reported with the same failure toast as a failed adjustment.
     */
    public static final void handleSpanChange(ComposeWidgetWrapView view, int spanX, int spanY) {
        String tag = view.TAG;

        try {
            ViewParent parent = view.getParent();
            LauncherAppWidgetHostView hostView;
            if (parent instanceof LauncherAppWidgetHostView) {
                hostView = (LauncherAppWidgetHostView) parent;
            } else {
                hostView = null;
            }

            if (hostView == null) {
                Log.e(tag, "handleSpanChange: parent is not LauncherAppWidgetHostView");
            } else {
                Launcher launcher = Launcher.getLauncher(view.getContext());
                Workspace workspace = null;
                if (launcher != null) {
                    workspace = launcher.mWorkspace;
                }

                if (workspace == null) {
                    Log.e(tag, "handleSpanChange: workspace is null");
                } else {
                    boolean adjusted = workspace.adjustWidgetSpan(hostView, spanX, spanY);
                    if (adjusted) {
                        // Zero is Toast.LENGTH_SHORT.
                        int duration = 0;
                        String message = "Widget resized to " + spanX + 'x' + spanY;
                        Context context = view.getContext();
                        Toast.makeText(context, message, duration).show();
                    } else {
                        Log.e(tag, "handleSpanChange: Failed to adjust widget");
                        Context context = view.getContext();
                        Toast.makeText(context, "Widget resize failed", 0).show();
                    }

                }
            }
        } catch (Exception e) {
            Log.e(tag, "handleSpanChange: error adjusting widget", e);
            Context context = view.getContext();
            Toast.makeText(context, "Widget resize failed", 0).show();
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        this.setupSpanObserver();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        ThemeLiveDataObserver observer = this.spanObserver;
        // LiveData holds an observeForever observer until it is removed, so detaching must remove
        // it.
        if (observer != null) {
            this.getComposeView().getSpanLiveData().removeObserver(this.spanObserver);
        }

        this.spanObserver = null;
    }
}
