package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

/**
 * Reads the drag helper of a SwipeDismissBehavior, which the library keeps package-private; the
 * settle task (DispatchTask kind 10) keeps it settling frame by frame.
 */
public final class SwipeDismissBehaviorAccess {
    private SwipeDismissBehaviorAccess() {
    }

    public static ViewDragHelper dragHelper(SwipeDismissBehavior behavior) {
        return behavior.viewDragHelper;
    }
}
