/*
 * Builds, but does not start, a 250 ms animator set that fades the view and scales it between 0.9
 * and 1 at the same time.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/** Reveals (fades and scales in) or hides a view; the listener tells when it has finished. */
public class RevealAnimationHelper {
    public final View view;

    public RevealAnimationHelper(View view) {
        this.view = view;
    }

    public AnimatorSet createAnimatorSet(boolean show) {
        float from = show ? 0.0f : 1.0f;
        float to = show ? 1.0f : 0.0f;
        AnimatorSet set = new AnimatorSet();
        // Scale tracks alpha as 0.9 + 0.1 × alpha, so showing grows from 0.9 to 1.0 and hiding
        // shrinks from 1.0 to 0.9.
        set.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.9f + 0.1f * from, 0.9f + 0.1f * to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.9f + 0.1f * from, 0.9f + 0.1f * to));
        set.setDuration(250L);
        // Only showing makes the view visible up front; hiding leaves visibility to the caller.
        if (show) {
            view.setVisibility(View.VISIBLE);
        }
        return set;
    }
}
