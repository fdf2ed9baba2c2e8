package com.torrovex.launcher.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welrovan.cmnwidgetsdk.MarqueeTextView;

/** The marquee text of a custom widget layer, as the launcher's bindings name it. */
public class MyMarqueeTextView extends MarqueeTextView {
    /**
     * Inflation from layout XML uses this constructor. There is no form for creating it in code
     * alone.
     */
    public MyMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
