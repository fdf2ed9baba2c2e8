/*
 * Draws the button over a solid oval background filled with backgroundColor.
 */
package com.material.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageButton;

/** A round action button; its background is a circle in the button's colour. */
public class FloatingActionButton extends ImageButton {
    /**
     * An opaque ARGB colour, used when the constructor draws the first background.
     */
    public int backgroundColor = 0xFF3D5AFE;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateBackground();
    }

    /**
     * Builds a new oval on each call, so a change to backgroundColor appears only after this is
     * called again.
     */
    public void updateBackground() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(backgroundColor);
        setBackground(circle);
    }
}
