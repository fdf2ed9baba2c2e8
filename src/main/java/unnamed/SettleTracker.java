package unnamed;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet settling towards a target state: while the drag helper still moves the
 * sheet it reposts itself on the sheet view's animation frames.
 */
public class SettleTracker {
    public final BottomSheetBehavior behavior;
    public final View view;
    public final ViewDragHelper dragHelper;
    public int targetState;
    public boolean runnablePosted;

    public SettleTracker(BottomSheetBehavior behavior, View view, ViewDragHelper dragHelper) {
        this.behavior = behavior;
        this.view = view;
        this.dragHelper = dragHelper;
    }

    /**
     * Calls made before the posted runnable runs only change targetState; no second runnable is
     * posted.
     */
    public void continueSettlingToState(int state) {
        this.targetState = state;
        if (!runnablePosted) {
            view.postOnAnimation(new DispatchRunnable4(10, this));
            runnablePosted = true;
        }
    }
}
