package unnamed;

import android.view.View;

/** Acts on a tap on a view; true when it handled it. */
public interface TapAdvancer {
    /**
     * Receives the view that was tapped.
     */
    boolean advanceOnTap(View view);
}
