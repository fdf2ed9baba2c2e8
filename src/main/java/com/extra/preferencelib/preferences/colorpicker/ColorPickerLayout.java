package com.extra.preferencelib.preferences.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The colour picker panel of a picker dialog; holds the colour currently picked. */
public class ColorPickerLayout extends FrameLayout {
    private int color;

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
