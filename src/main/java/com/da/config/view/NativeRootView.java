package com.da.config.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of a native (in-content) promotion; its close button hides it. */
public class NativeRootView extends FrameLayout {

    public NativeRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
