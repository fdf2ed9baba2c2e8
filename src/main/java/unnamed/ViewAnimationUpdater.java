package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Applies one frame of a value animation to a view. */
public interface ViewAnimationUpdater {
    /**
     * Called per frame; reads the animator's current value onto view.
     */
    void onAnimationUpdate(ValueAnimator valueAnimator, View view);
}
