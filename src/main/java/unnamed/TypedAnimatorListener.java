package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Kind 0: at the end of a reveal of a RevealAnimationHelper, its view is fully shown. */
public final class TypedAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public TypedAnimatorListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Kind is not checked, so target must be a RevealAnimationHelper; onAnimationEnd also runs
        // on cancel, so a cancelled reveal still ends fully shown.
        RevealAnimationHelper helper = (RevealAnimationHelper) target;
        helper.view.setAlpha(1.0f);
        helper.view.setScaleX(1.0f);
        helper.view.setScaleY(1.0f);
    }
}
