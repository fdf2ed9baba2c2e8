package com.torrovex.launcher.setting.pref;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Puts the view back to its full size when the squash-and-stretch ends or is cancelled. */
final class AnimPreferenceImageView$3 extends AnimatorListenerAdapter {
    final AnimPreferenceImageView view;

    public AnimPreferenceImageView$3(AnimPreferenceImageView view) {
        this.view = view;
    }

    /**
     * A cancelled animator also ends, so this one callback covers both cases and no view stays
     * squashed.
     */
    @Override
    public final void onAnimationEnd(Animator animation) {
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
    }
}
