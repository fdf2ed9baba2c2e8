package com.lib.widgetbox.clockcalenderwidget.data;

import androidx.annotation.Keep;

/** Position of a widget layer or child from the JSON config: biases, size in cells or fractions, ratio. */
@Keep
public final class ViewPosition {
    private float x;
    private float y;
    private float width;
    private float height;
    private String dim_ratio;

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    public final String getDim_ratio() {
        return this.dim_ratio;
    }
}
