package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * One fragment change whose view state is applied after its effects end: the fragment and the
 * state its view ends in (0 removed, 1 visible, 2 gone, 3 invisible).
 */
public class FragmentOperation {
    public final Fragment fragment;
    public final int finalState;
    private boolean complete;

    public FragmentOperation(Fragment fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }

    /** The effect group's effect for this operation has finished. */
    public void completeEffect(EffectGroup group) {
        // Marked complete even when there is no view to update.
        complete = true;
        View view = fragment.getView();
        // A view that is not in a ViewGroup keeps its current state.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ServiceStub.applyState(finalState, view, (ViewGroup) view.getParent());
        }
    }
}
