package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** Handles the items and mode changes of a menu. */
public interface MenuChangeListener {
    /**
     * Return true when the item was handled.
     */
    boolean handleMenuItem(MenuBuilder menu, MenuItem item);

    void notifyMenuChanged(MenuBuilder menu);
}
