package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A drawer edge that peeks when touched (TaskRunnable kind 8): the drawer layout, the drag helper
 * of the edge, its gravity, whether the drawer peeks and whether the children already got a
 * cancel for the peek.
 */
public class DrawerPeekHolder {
    public final DrawerLayout drawer;
    public final ViewDragHelper dragHelper;
    public final int gravity;
    public boolean childrenCanceledTouch;
    /** Set once the drawer was slid out to peek. */
    public boolean peeking;

    public DrawerPeekHolder(DrawerLayout drawer, ViewDragHelper dragHelper, int gravity) {
        this.drawer = drawer;
        this.dragHelper = dragHelper;
        this.gravity = gravity;
    }

    /** The drawer child on the given absolute side (Gravity.LEFT or Gravity.RIGHT), or null. */
    public View findDrawer(int side) {
        // Child gravity may be START or END, and resolving it with the layout direction turns it
        // into LEFT or RIGHT.
        int direction = ViewCompat.getLayoutDirection(drawer);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View child = drawer.getChildAt(i);
            // Every child must carry DrawerLayout.LayoutParams, or this cast throws.
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            // Only the horizontal bits are compared, so vertical flags don't matter; the first
            // matching child wins.
            if ((GravityCompat.getAbsoluteGravity(childGravity, direction) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }
}
