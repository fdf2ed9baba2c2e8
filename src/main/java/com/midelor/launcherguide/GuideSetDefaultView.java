package com.midelor.launcherguide;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The guide view that shows how to set the launcher as default; its pulse plays pulseCount more times. */
public class GuideSetDefaultView extends FrameLayout {
    /**
     * This stays null until a pulse animation is set up.
     */
    public AnimatorSet pulseAnimator;
    public int pulseCount;

    public GuideSetDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
