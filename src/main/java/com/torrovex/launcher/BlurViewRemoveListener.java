/*
 * Tears down a blur overlay when an animation ends: the end callback drops the view's background
 * drawable and blur bitmap, then removes the view from the launcher's drag layer. The start,
 * repeat and cancel callbacks do nothing.
 */
package com.torrovex.launcher;

import android.animation.Animator;

import com.midelor.blur.util.LauncherRootBlurView;

final class BlurViewRemoveListener implements Animator.AnimatorListener {
    final Launcher owner;
    final LauncherRootBlurView view;

    public BlurViewRemoveListener(Launcher launcher, LauncherRootBlurView launcherRootBlurView) {
        this.owner = launcher;
        this.view = launcherRootBlurView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.view.setBackgroundDrawable(null);
        this.view.blurBitmap = null;
        this.owner.mDragLayer.removeView(this.view);
    }
}
