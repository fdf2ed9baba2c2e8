package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sets a view's height to the animated value; once the animation ends at the full height, the
 * height goes back to wrap_content.
 */
public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int fullHeight;
    public final int kind;

    public HeightUpdateListener(View view, int fullHeight, int kind) {
        this.view = view;
        this.fullHeight = fullHeight;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast throws.
        int height = (Integer) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Switches to wrap_content only at the real end, so a value equal to fullHeight
        // mid-animation stays a fixed height.
        params.height = (height == fullHeight && animation.getAnimatedFraction() >= 1f)
                ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        view.setLayoutParams(params);
    }
}
