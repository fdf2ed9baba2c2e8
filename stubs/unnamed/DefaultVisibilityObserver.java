package unnamed;

import android.view.View;

/** Stand-in for an ads SDK internal: the observer that always hears visibility changes; it keeps the last state. */
public class DefaultVisibilityObserver implements VisibilityObserver {
    public VisibilityState lastState;

    @Override
    public void onVisibility(View view, VisibilityState state) {
        lastState = state;
    }
}
