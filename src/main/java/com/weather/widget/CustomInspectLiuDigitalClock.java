package com.weather.widget;

import android.content.Context;

/** A weather clock whose child views are created from a widget config instead of a fixed layout. */
public class CustomInspectLiuDigitalClock extends LiuDigtalClock {

    public CustomInspectLiuDigitalClock(Context context) {
        // No attributes. The base layout id 0 inflates nothing, so the view lists start empty.
        super(context, null);
    }
}
