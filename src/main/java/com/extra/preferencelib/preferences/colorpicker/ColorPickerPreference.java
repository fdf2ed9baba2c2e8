package com.extra.preferencelib.preferences.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.extra.preferencelib.preferences.colorpicker.ui.ColorPickerSwatch;

/**
 * A colour preference: its dialog offers a row of colour swatches; the picked colour goes to the
 * change listener and, when the preference is on a screen, is saved as an int. The swatch row has
 * neither an alpha slider nor a hex field, so alphaSliderEnabled and hexValueEnabled are kept only.
 */
public class ColorPickerPreference extends Preference {
    static final int[] COLORS = {Color.WHITE, Color.BLACK, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835,
            0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0x80000000};
    public boolean alphaSliderEnabled;
    public boolean hexValueEnabled;
    private int mValue = Color.BLACK;
    private AlertDialog mDialog;

    public ColorPickerPreference(Context context) {
        this(context, null);
    }

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Parses a hex colour as typed, with or without the leading '#'; throws IllegalArgumentException if malformed. */
    public static int parseColor(String argb) {
        if (!argb.startsWith("#")) {
            argb = "#" + argb;
        }
        return Color.parseColor(argb);
    }

    public void setInitialColor(int color) {
        mValue = color;
    }

    public void setColorValue(int color) {
        mValue = color;
        persistInt(color);
        notifyChanged();
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        mValue = getPersistedInt(mValue);
    }

    @Override
    protected void onClick() {
        showPickerDialog();
    }

    public void showPickerDialog() {
        LinearLayout row = new LinearLayout(getContext());
        int size = (int) (36 * getContext().getResources().getDisplayMetrics().density);
        for (final int color : COLORS) {
            ColorPickerSwatch swatch = new ColorPickerSwatch(getContext());
            swatch.setColor(color);
            swatch.setChecked(color == mValue);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callChangeListener(color)) {
                        setColorValue(color);
                    }
                    mDialog.dismiss();
                }
            });
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
        }
        mDialog = new AlertDialog.Builder(getContext()).setTitle(getTitle()).setView(row).show();
    }
}
