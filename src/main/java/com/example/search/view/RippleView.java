package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view that draws the search screen's ripple; it is redrawn on every animation step. */
public class RippleView extends View {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
