package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import com.android.wallpaper.widget.PageIndicator;

public final class PageIndicatorAnimationCallback extends Animatable2.AnimationCallback {
    public final PageIndicator indicator;

    public PageIndicatorAnimationCallback(PageIndicator pageIndicator) {
        this.indicator = pageIndicator;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // Removes the indicator's animation callback from the finished drawable.
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).unregisterAnimationCallback(this.indicator.animationCallback);
        }
        PageIndicator pageIndicator = this.indicator;
        // Clears animating. If queuedPositions is not empty, its first entry is removed and passed
        // to PageIndicator.applyPosition, so entries are handled oldest first.
        pageIndicator.animating = false;
        if (pageIndicator.queuedPositions.size() != 0) {
            PageIndicator.applyPosition(this.indicator, (Integer) this.indicator.queuedPositions.remove(0));
        }
    }
}
