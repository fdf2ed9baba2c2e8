/*
 * Abstract base for the custom text clock layout binding; it passes its arguments straight to
 * DataBinder and declares no views.
 */
package com.torrovex.launcher.databinding;

import android.view.View;

import unnamed.DataBinder;

public abstract class CustomTextClockLayoutBinding extends DataBinder {
    public static final int defaultValue = 0;

    public CustomTextClockLayoutBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
