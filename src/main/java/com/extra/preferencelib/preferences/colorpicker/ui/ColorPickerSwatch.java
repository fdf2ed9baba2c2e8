package com.extra.preferencelib.preferences.colorpicker.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/** A round colour swatch; a checked swatch has a grey ring, a disabled one is faded. */
public class ColorPickerSwatch extends View {
    private final GradientDrawable mCircle = new GradientDrawable();
    private int mColor;

    public ColorPickerSwatch(Context context) {
        this(context, null);
    }

    public ColorPickerSwatch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCircle.setShape(GradientDrawable.OVAL);
        setBackground(mCircle);
    }

    public void setColor(int color) {
        mColor = color;
        mCircle.setColor(color);
    }

    public int getColor() {
        return mColor;
    }

    public void setChecked(boolean checked) {
        mCircle.setStroke(checked ? 6 : 0, 0xFF9E9E9E);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }
}
