package unnamed;

import android.view.View;

/** Base of an image-loading target bound to a view. */
public class ViewTargetBase {
    /**
     * Final, so a target stays bound to one view for its whole life.
     */
    public final View view;

    public ViewTargetBase(View view) {
        this.view = view;
    }
}
