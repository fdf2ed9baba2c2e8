/*
 * At animation end, a false visible flag hides the view, making it gone with alpha 0. A true flag
 * only sets alpha to 1 and leaves visibility as it was.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeVisibilityListener extends AnimatorListenerAdapter {
    public final boolean visible;
    public final View view;

    public FadeVisibilityListener(View view, boolean visible) {
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        boolean visible = this.visible;
        View view = this.view;
        if (!visible) {
            // 8 is View.GONE, so the view also stops taking layout space.
            view.setVisibility(8);
            view.setAlpha(0.0f);
            return;
        }
        view.setAlpha(1.0f);
    }
}
