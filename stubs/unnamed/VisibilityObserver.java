package unnamed;

import android.view.View;

/** Stand-in for an ads SDK internal: hears the visibility of an ad view. */
public interface VisibilityObserver {
    void onVisibility(View view, VisibilityState state);
}
