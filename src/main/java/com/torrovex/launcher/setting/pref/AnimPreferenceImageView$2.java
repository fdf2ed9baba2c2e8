package com.torrovex.launcher.setting.pref;

import android.animation.ValueAnimator;
import android.view.View;

/** Redraws the view on each frame of the squash. */
final class AnimPreferenceImageView$2 implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Attach only to ObjectAnimators; any other ValueAnimator fails this cast.
        Object target = ((android.animation.ObjectAnimator) animation).getTarget();
        if (target instanceof View) {
            ((View) target).invalidate();
        }
    }
}
