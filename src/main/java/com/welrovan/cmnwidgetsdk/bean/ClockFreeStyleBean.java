package com.welrovan.cmnwidgetsdk.bean;

import androidx.annotation.Keep;

/** A compose widget config parsed from JSON: name, span and its layers. */
@Keep
public final class ClockFreeStyleBean {
    private String name = "";
    /**
     * layer has no default and is null unless it is set.
     */
    private ClockFreeStyleLayerBean[] layer;
    private int span_x;
    private int span_y;

    public final String getName() {
        return this.name;
    }

    public final ClockFreeStyleLayerBean[] getLayer() {
        return this.layer;
    }

    public final int getSpan_x() {
        return this.span_x;
    }

    public final int getSpan_y() {
        return this.span_y;
    }
}
