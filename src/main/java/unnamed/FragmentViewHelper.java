/*
 * Makes the view the only child of the container, leaving it alone if it is already there.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Puts a page fragment's view into its pager container (as ViewPager2's FragmentStateAdapter does). */
public final class FragmentViewHelper {
    private FragmentViewHelper() {
    }

    public static void attach(View view, FrameLayout container) {
        // A container with more than one child breaks the rule of one page per container, so it
        // throws.
        if (container.getChildCount() > 1) {
            throw new IllegalStateException("Design assumption violated.");
        }
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        // A view can have only one parent, so it is detached from its old parent before addView.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
