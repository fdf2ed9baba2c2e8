package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The home screen view of the clock and weather widget; a click opens the weather screen. */
public class ComposeClockWeatherWidgetView extends FrameLayout {
    /** The style the widget was last drawn in. */
    public static int sStyle;

    public ComposeClockWeatherWidgetView(Context context) {
        super(context);
    }

    public ComposeClockWeatherWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
