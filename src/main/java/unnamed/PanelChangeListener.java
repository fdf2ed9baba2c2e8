package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** Told when a menu panel closes or opens. */
public interface PanelChangeListener {
    /**
     * Takes the menu whose panel changed and whether every open menu is closing.
     */
    void onPanelChanged(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onMenuOpenedPanel(MenuBuilder menu);
}
