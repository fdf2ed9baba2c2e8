package unnamed;

import android.graphics.Rect;
import android.view.View;

/** Moves and sizes a view to given bounds. */
public final class ViewBoundsHelper {
    /**
     * Sets each edge directly without layout; a later layout pass may reset them.
     */
    public static void applyBounds(Rect bounds, View view) {
        view.setLeft(bounds.left);
        view.setTop(bounds.top);
        view.setRight(bounds.right);
        view.setBottom(bounds.bottom);
    }
}
