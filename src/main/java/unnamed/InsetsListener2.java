/*
 * Pads a view's bottom by the system window bottom inset, keeping its start, top and end padding
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Lifts the picker's menu container above the navigation bar. */
public final class InsetsListener2 implements View.OnApplyWindowInsetsListener {
    public final DialogLauncher fragment;

    public InsetsListener2(DialogLauncher fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // The inset replaces the old bottom padding rather than adding to it, so repeated inset
        // passes never stack.
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view.getPaddingEnd(), insets.getSystemWindowInsetBottom());
        return insets;
    }
}
