package com.torrovex.launcher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The preview frame of a flip widget config row. */
public class InterceptFrameLayout extends FrameLayout {
    /**
     * This is the form used when the view is inflated from layout XML.
     */
    public InterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
