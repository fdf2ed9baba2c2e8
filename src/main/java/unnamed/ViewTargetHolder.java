/*
 * Concrete ViewTargetBase for one View, adding nothing beyond the base constructor.
 */
package unnamed;

import android.view.View;

public final class ViewTargetHolder extends ViewTargetBase {
    public ViewTargetHolder(View view) {
        super(view);
    }
}
