package com.torrovex.launcher.widget.custom;

import androidx.annotation.Keep;

/** Server resources of one Samsung-style clock widget shown in the clock style sheet. */
@Keep
public final class SamsungClockWidgetBean {
    private String style;

    public final String getStyle() {
        return this.style;
    }
}
