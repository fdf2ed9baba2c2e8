/*
 * Wraps SwitchCompat so that listeners receive only the boolean state. Also holds the state of a
 * thumb animation whose updater runnable is taken off the view's handler when the animation stops.
 */
package com.material.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import unnamed.DispatchRunnable4;

/** A switch that reports only the new checked state. */
public class Switch extends SwitchCompat {
    public static final int DEFAULT_DURATION = 250;
    public final Runnable updater = new DispatchRunnable4(28, this);
    public final Interpolator interpolator = new DecelerateInterpolator();
    public long animStartTime;
    public int animDuration = DEFAULT_DURATION;
    public boolean animChecked;
    public boolean running;
    public float startPosition;
    public float thumbPosition;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null listener clears the underlying listener; any other listener is wrapped so that the
     * CompoundButton argument is dropped.
     */
    public void setOnCheckedChangeListener(final CheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                listener.onCheckedChanged(isChecked);
            }
        });
    }

    /** Ends the thumb animation at the checked or unchecked end. */
    public void stopAnimation() {
        running = false;
        // Puts the thumb at the end that matches animChecked: 1 when checked, 0 when unchecked.
        thumbPosition = animChecked ? 1.0f : 0.0f;
        // getHandler returns null while the view is detached, so the removal is skipped then;
        // invalidate still asks for a redraw at the final position.
        if (getHandler() != null) {
            getHandler().removeCallbacks(updater);
        }
        invalidate();
    }
}
