/*
 * Gives a preference image a squash-and-stretch bounce a short while after it appears on screen.
 * The first attach builds one animator set and posts its start through a main-looper handler after
 * 2 seconds. Later attaches cancel the set and restart it after 400 ms. Detaching cancels both the
 * set and any pending start. The set plays a horizontal squash with a vertical stretch, then the
 * reverse, and a listener sets the scale back to 1 at the end.
 */
package com.torrovex.launcher.setting.pref;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

import com.torrovex.launcher.views.QPreferenceImageView;

public class AnimPreferenceImageView
        extends QPreferenceImageView {

    /**
     * The handler runs on the main looper, so the delayed start runs on the UI thread.
     */
    final Handler mHandler;
    AnimatorSet mAnimatorSet;
    private final Runnable animRunnable = new AnimationStarter(this);

    public AnimPreferenceImageView(Context context, AttributeSet set, int i) {
        super(context, set, i);
        mHandler = new Handler(context.getMainLooper());
    }

    /**
     * Gives static access to the shared start task; posting and removing must use this same
     * instance for removeCallbacks to match it.
     */
    public static Runnable getAnimRunnable(AnimPreferenceImageView view) {
        return view.animRunnable;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            // Removing any still-pending start before posting again keeps at most one start
            // queued.
            mHandler.removeCallbacks(animRunnable);
            mHandler.postDelayed(animRunnable, 400);
            return;
        }
        mAnimatorSet = new AnimatorSet();
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(this, ViewAnimator.SCALE_Y, new float[]{1.0f, 0.5f, 1.0f});
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, ViewAnimator.SCALE_X, new float[]{1.0f, 1.5f, 1.0f});
        // Only the vertical squash of the second phase redraws the view on each frame.
        valueAnimator.addUpdateListener(new FrameInvalidator());
        animatorSet.playTogether(new Animator[]{valueAnimator, objectAnimator});
        animatorSet.setDuration(100);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(new Animator[]{ObjectAnimator.ofFloat(this, ViewAnimator.SCALE_X, new float[]{1.0f, 0.5f, 1.0f}), ObjectAnimator.ofFloat(this, ViewAnimator.SCALE_Y, new float[]{1.0f, 1.5f, 1.0f})});
        animatorSet2.setDuration(100);
        // The first phase squashes X and stretches Y, and the second phase does the reverse; each
        // tween goes out and back to 1.0.
        mAnimatorSet.playSequentially(new Animator[]{animatorSet2, animatorSet});
        // AnimatorSet.setDuration applies to each child animation, so each phase runs 200 ms
        // instead of its own 100 ms, about 400 ms in all.
        mAnimatorSet.setDuration(200);
        mAnimatorSet.addListener(new ScaleResetListener(this));
        mHandler.postDelayed(animRunnable, 2000);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        mHandler.removeCallbacks(animRunnable);
    }

    public AnimPreferenceImageView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    public AnimPreferenceImageView(Context context) {
        this(context, null);
    }

    /** Starts the squash-and-stretch set. */
    static final class AnimationStarter implements Runnable {
        final AnimPreferenceImageView view;

        public AnimationStarter(AnimPreferenceImageView view) {
            this.view = view;
        }

        @Override
        public final void run() {
            // This relies on the set already being built, which holds because the task is only
            // posted after the set exists.
            view.mAnimatorSet.start();
        }
    }

    /** Redraws the view on each frame of the squash. */
    static final class FrameInvalidator implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            Object target = ((android.animation.ObjectAnimator) animation).getTarget();
            if (target instanceof View) {
                ((View) target).invalidate();
            }
        }
    }

    /** Puts the view back to its full size when the squash-and-stretch ends or is cancelled. */
    static final class ScaleResetListener extends AnimatorListenerAdapter {
        final AnimPreferenceImageView view;

        public ScaleResetListener(AnimPreferenceImageView view) {
            this.view = view;
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
    }
}
