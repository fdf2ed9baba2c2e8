/*
 * Adds nothing to AppCompatImageView. Its attach and detach overrides only hand on to the
 * superclass.
 */
package com.torrovex.launcher.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Image view shown in a preference row. */
public class QPreferenceImageView extends AppCompatImageView {

    /**
     * Only the three-argument constructor is declared.
     */
    public QPreferenceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
