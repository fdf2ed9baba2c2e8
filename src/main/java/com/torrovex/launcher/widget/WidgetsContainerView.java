package com.torrovex.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame of the flip widget config screen that holds the widget being configured. */
public class WidgetsContainerView extends FrameLayout {
    /**
     * Only the XML-inflation constructor; it adds nothing to FrameLayout.
     */
    public WidgetsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
