package com.iconlib.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import unnamed.SeekbarBinding;

/**
 * A seek bar row of the icon editor for one property (its type, e.g. "scale" or "opacity"); the
 * row's reset button puts the bar back to the property's default.
 */
public class SeekbarContainerView extends LinearLayout {
    public String type = "";
    public final SeekbarBinding binding;
    /** The default the reset button restores; -1 keeps the default of the type. */
    public int defaultProgress = -1;

    /**
     * With no attributes the bar keeps the max SeekBar starts with.
     */
    public SeekbarContainerView(Context context) {
        this(context, null);
    }

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding wraps a SeekBar made here. Both fields are set once and never replaced.
        binding = new SeekbarBinding(new SeekBar(context));
        // The row's android:max is its bar's range (100 when not given).
        if (attrs != null) {
            binding.seekBar.setMax(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100));
        }
        // Width 0 with weight 1 lets the bar take the row's leftover width.
        addView(binding.seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnSeekbarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        binding.seekBar.setOnSeekBarChangeListener(listener);
    }

    public SeekbarBinding getBinding() {
        return binding;
    }
}
