package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reads the item click listener and the menu callback of an ActionMenuView, which the library
 * keeps package-private; ViewAdapter's menu callback hands its menu's items and mode changes on.
 */
public final class ActionMenuViewAccess {
    private ActionMenuViewAccess() {
    }

    public static ActionMenuView.OnMenuItemClickListener clickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuBuilder.Callback menuCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }
}
