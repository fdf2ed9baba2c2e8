package com.torrovex.launcher.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An empty BasicWidget. It draws nothing of its own, and updateType ignores the type it is given.
 */
public final class ParallaxClockWidgetView extends BasicWidget {
    public ParallaxClockWidgetView(Context context) {
        this(context, null);
    }

    /**
     * Both shorter constructors pass down to the three-argument one, with null attributes and
     * style 0.
     */
    public ParallaxClockWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParallaxClockWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void updateType(String s) {

    }
}
