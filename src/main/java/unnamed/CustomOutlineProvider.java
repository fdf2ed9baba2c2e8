/*
 * Supplies a view's outline by copying the Outline held by an OutlinedView; any other view, or a
 * null stored outline, leaves the given outline unchanged.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CustomOutlineProvider extends ViewOutlineProvider {
    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View view, Outline outline) {
        if (view instanceof OutlinedView) {
            Outline shape = ((OutlinedView) view).outline;
            if (shape != null)
                outline.set(shape);
        }
    }
}
