/*
 * Implements the animation callbacks for many unrelated targets in one listener class: the kind
 * chosen at construction fixes how the target is cast and what each callback does to it. Start,
 * repeat, cancel and end each switch on kind, and any kind without a case for that event falls
 * through to the adapter's default. Several kinds set a flag or field when an animation starts and
 * clear it on cancel or end, so the target can tell whether an animation is running.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.search.SearchView;
import com.google.android.material.transformation.ExpandableTransformationBehavior;
import com.welrovan.oreo.R;
import com.midelor.launcherguide.GuideSetDefaultView;
import com.material.widget.FloatingActionButton;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {

    // Selects the type of the target and what is done with it on each animation event.
    public final int kind;
    public final Object target;

    public MultiAnimatorListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Kind 5 shows the button before the first frame and draws it on a hardware layer while it
        // animates; its end case undoes both.
        switch (kind) {
            case 5:
                FabVisibilityAnimation ret = (FabVisibilityAnimation)target;
                ret.animating = true;
                FloatingActionButton fab = (FloatingActionButton)ret.view;
                fab.setVisibility(View.VISIBLE);
                fab.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                break;
            // Kind 9 makes the content visible and marks the search view as showing; the end
            // callback later moves it to shown.
            case 9:
                SearchViewAnimationHelper searchHelper = (SearchViewAnimationHelper)target;
                searchHelper.contentView.setVisibility(View.VISIBLE);
                searchHelper.searchView.setTransitionState(SearchView.TransitionState.SHOWING);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (kind) {
            case 7:
                super.onAnimationRepeat(animation);
                CycleAnimator ret1 = (CycleAnimator)target;
                // Advances the index and wraps it over the spec's items: with 3 items, index 2
                // becomes 3 and then 0. cycleChanged tells the target that a new item is current.
                ret1.cycleIndex += 1;
                ret1.cycleIndex %= ret1.spec.items.length;
                ret1.cycleChanged = true;
                break;
            default:
                super.onAnimationRepeat(animation);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            // Kind 0 gets the same reset on cancel as on end.
            case 0:
                ActionBarOverlayLayout ret = (ActionBarOverlayLayout)target;
                ret.N = null;
                ret.A = false;
                break;
            // On cancel, kind 5 only clears the flag, leaving the button visible and on its
            // hardware layer.
            case 5:
                ((FabVisibilityAnimation)target).animating = false;
                break;
            case 10:
                super.onAnimationCancel(animation);
                ((RunningAnimatorHolder)target).runningAnimator = null;
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch(kind) {
            case 0:
                ActionBarOverlayLayout ret = (ActionBarOverlayLayout)target;
                ret.N = null;
                ret.A = false;
                break;
            case 1:
                RepeatingAnimation ret1 = (RepeatingAnimation)target;
                ret1.running = false;
                // Kind 1 starts again after each natural end unless the target was marked
                // cancelled.
                if (!ret1.cancelled) ret1.restart();
                break;
            case 2:
                super.onAnimationEnd(animation);
                ItemAnimation ret2 = (ItemAnimation)target;
                // The target is finished before the optional end listener hears of it.
                ret2.finish();
                if (ret2.endListener != null) {
                    ret2.endListener.onEnd((AnimationTarget) ret2.target);
                }
                break;
            case 3:
                VisibilityAnimation ret3 = (VisibilityAnimation)target;
                ret3.owner.setAnimating(false);
                break;
            case 4:
                ((ExpandableTransformationBehavior)target).s = null;
                break;
            case 5:
                FabVisibilityAnimation ret4 = (FabVisibilityAnimation)target;
                ret4.animating = false;
                FloatingActionButton fab = (FloatingActionButton)ret4.view;
                fab.setVisibility(View.GONE);
                fab.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                break;
            case 6:
                super.onAnimationEnd(animation);
                ((GuideSetDefaultView)target).desktopForeground.setBackgroundResource(R.drawable.guide_set_default_desktop_foreground3);
                break;
            case 8:
                // Kind 8 returns the view to no vertical translation and applies a zero offset.
                SlideAnimation ret5 = (SlideAnimation)target;
                ret5.view.setTranslationY(0);
                ret5.applyOffset(0f);
                break;
            case 9:
                SearchViewAnimationHelper ret6 = (SearchViewAnimationHelper)target;
                SearchView toolbar = ret6.searchView;
                SearchView mtbc = ret6.searchView;
                // i() runs only when g() is false; the state becomes SHOWN in both cases.
                if (toolbar.g()) {
                } else {
                    mtbc.i();
                }
                mtbc.setTransitionState(SearchView.TransitionState.SHOWN);
                break;
            // Kind 10 drops the held animator reference whether the animation ended or was
            // cancelled.
            case 10:
                super.onAnimationEnd(animation);
                ((RunningAnimatorHolder)target).runningAnimator = null;
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }
}
