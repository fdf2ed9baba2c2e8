package unnamed;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** The window whose panel menu is shown. */
public abstract class PanelHost {
    public Window window;

    /**
     * Implemented by subclasses to update what the window shows for the given menu.
     */
    public abstract void refreshMenu(MenuBuilder menu);
}
