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
        // Removes callback x from the finished drawable.
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).unregisterAnimationCallback(this.indicator.x);
        }
        PageIndicator pageIndicator = this.indicator;
        // Clears w. If o is not empty, its first entry is removed and passed to PageIndicator.a,
        // so entries are handled oldest first.
        pageIndicator.w = false;
        if (pageIndicator.o.size() != 0) {
            PageIndicator.a(this.indicator, (Integer) this.indicator.o.remove(0));
        }
    }
}
