package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextClock;

import unnamed.ClickDispatcher;

/** The home screen view of the clock and weather widget; a click opens the weather screen. */
public class ComposeClockWeatherWidgetView extends FrameLayout {
    /** The style the widget was last drawn in. */
    public static int sStyle;

    public ComposeClockWeatherWidgetView(Context context) {
        // For creation in code; passes no attributes.
        this(context, null);
    }

    public ComposeClockWeatherWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextClock clock = new TextClock(context);
        clock.setGravity(Gravity.CENTER);
        // The clock fills the whole view, so its whole area takes the click.
        addView(clock, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new ClickDispatcher(1, this));
    }
}
