package com.torrovex.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.widget.RemoteViews;

/** The view of a widget on the desktop. */
public class LauncherAppWidgetHostView extends AppWidgetHostView {
    private RemoteViews mLastRemoteViews;

    public LauncherAppWidgetHostView(Context context) {
        super(context);
    }

    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
        // Kept before the superclass applies it, so refreshWidget can apply the same views again.
        mLastRemoteViews = remoteViews;
        super.updateAppWidget(remoteViews);
    }

    /** Builds the widget's views again from the last update it had. */
    public static void refreshWidget(LauncherAppWidgetHostView view) {
        // With no update yet, this passes null on to updateAppWidget.
        view.updateAppWidget(view.mLastRemoteViews);
    }
}
