package com.torrovex.launcher.setting.pref;

/** Starts the squash-and-stretch set. */
final class AnimPreferenceImageView$1 implements Runnable {
    final AnimPreferenceImageView view;

    public AnimPreferenceImageView$1(AnimPreferenceImageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        // mAnimatorSet must be built before this runs.
        view.mAnimatorSet.start();
    }
}
