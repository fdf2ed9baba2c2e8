/*
 * Base for the free-style text clock layout binding that forwards its arguments to DataBinder and
 * declares no view fields.
 */
package com.torrovex.launcher.databinding;

import android.view.View;

import unnamed.DataBinder;

public abstract class ClockFreeStyleTextClockLayoutBinding extends DataBinder {
    public static final int defaultValue = 0;

    public ClockFreeStyleTextClockLayoutBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
