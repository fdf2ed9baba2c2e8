/*
 * Listens to one item's move animation. A cancel clears the translation on each axis that moved,
 * so the view sits where layout put it. The end callback, which also follows a cancel, detaches
 * the listener and removes the holder from the animator's running moves.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** Ends a list item's move animation: a cancel puts the item in place, the end drops it from the running moves. */
public final class MoveEndListener extends AnimatorListenerAdapter {
    private final MoveAnimator animator;
    private final RecyclerView.ViewHolder holder;
    private final int deltaX;
    private final View view;
    private final int deltaY;
    private final ViewPropertyAnimator animation;

    public MoveEndListener(MoveAnimator animator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        // Only axes with a nonzero delta were translated, so a move with deltaX 0 leaves
        // translationX as it is.
        if (deltaX != 0) {
            view.setTranslationX(0);
        }
        if (deltaY != 0) {
            view.setTranslationY(0);
        }
    }

    @Override
    public void onAnimationEnd(Animator a) {
        // Detaching first keeps this listener from firing again if the same view animator is
        // reused.
        animation.setListener(null);
        animator.runningMoves.remove(holder);
    }
}
