package com.torrovex.launcher.flip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The flip-clock widget view; sFlipWidgetTouch tells whether a touch on a flip widget is in progress. */
public class FlipWidgetView extends FrameLayout {
    /**
     * The flag is static, so all flip widget views in the process share it.
     */
    public static boolean sFlipWidgetTouch;

    public FlipWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
