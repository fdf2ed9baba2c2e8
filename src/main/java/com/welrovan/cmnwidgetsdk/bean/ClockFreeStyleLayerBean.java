package com.welrovan.cmnwidgetsdk.bean;

import androidx.annotation.Keep;

import com.lib.widgetbox.clockcalenderwidget.data.ViewInfo;
import com.lib.widgetbox.clockcalenderwidget.data.ViewPosition;

import java.util.List;

/** One layer of a compose widget config: its type, position and the views it holds. */
@Keep
public final class ClockFreeStyleLayerBean {
    private String type = "";
    /**
     * position and views have no default and may be null.
     */
    private ViewPosition position;
    private List<ViewInfo> views;

    public final String getType() {
        return this.type;
    }

    public final ViewPosition getPosition() {
        return this.position;
    }

    public final List<ViewInfo> getViews() {
        return this.views;
    }
}
