/*
 * Keeps the first image view that the base clock collects as the weather icon, and picks it again
 * each time initViews runs.
 */
package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The digital clock widget with an animated weather icon. */
public class LiuDigtalClock7 extends LiuDigtalClock {
    public View weatherIconIv;

    public LiuDigtalClock7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Null when the layout holds no image view.
        weatherIconIv = imageViews.isEmpty() ? null : imageViews.get(0);
    }
}
