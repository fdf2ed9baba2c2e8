package com.welrovan.sidebar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view that draws the ripple of the sidebar tools; it is redrawn on every animation step. */
public class RippleView extends View {
    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
