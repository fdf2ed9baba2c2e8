package com.torrovex.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The frame drawn around a desktop widget while it is resized; it snaps back onto the widget's bounds. */
public class AppWidgetResizeFrame extends FrameLayout {
    final View mWidgetView;

    public AppWidgetResizeFrame(Context context, View widgetView) {
        super(context);
        mWidgetView = widgetView;
    }

    public void snapToWidget(boolean animate) {
        // The frame must already have layout params; getLayoutParams is null before it is added to
        // a parent.
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = mWidgetView.getWidth();
        lp.height = mWidgetView.getHeight();
        setLayoutParams(lp);
        if (animate) {
            // Only the position animates; the new size applies at once.
            animate().x(mWidgetView.getLeft()).y(mWidgetView.getTop());
        } else {
            // The widget's left and top are relative to its own parent, so the frame lines up only
            // when both views share a parent's coordinates.
            setX(mWidgetView.getLeft());
            setY(mWidgetView.getTop());
        }
    }
}
