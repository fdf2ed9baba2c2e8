package com.weather.widget.galaxystylewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The Galaxy-style weather widget view; a tap opens the weather screen in the widget's context. */
public class GalaxyWeatherWidget extends FrameLayout {
    /**
     * The context the view was created with; the weather screen is launched in it.
     */
    public final Context widgetContext;

    public GalaxyWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        widgetContext = context;
    }
}
