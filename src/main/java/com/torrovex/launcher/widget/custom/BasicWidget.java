package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Base of the launcher's own widget views: holds the app widget id and takes type and size updates. */
public abstract class BasicWidget extends FrameLayout {
    /**
     * Stays 0 until setAppWidget is called.
     */
    public int widgetId;

    public BasicWidget(Context context, AttributeSet attrs) {
        // Chains with 0, meaning no default style attribute.
        this(context, attrs, 0);
    }

    public BasicWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAppWidget(int id) {
        this.widgetId = id;
    }

    /** Switches the widget to the style named by type. */
    public abstract void updateType(String type);

    /** Called when the host resizes the widget; the base view does nothing. */
    public void updateAppWidgetSize(Object options, int minWidth, int minHeight, int maxWidth, int maxHeight) {
    }
}
