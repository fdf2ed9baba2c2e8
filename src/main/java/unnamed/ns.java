/*
 * Abstract MenuPresenter base that returns false for both expanding and collapsing item action
 * views, and returns field z as its id. Concrete subclasses supply the rest of the presenter
 * contract.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;

public abstract class ns implements MenuPresenter {
    public Context o;
    public Context s;
    public MenuBuilder t;
    public LayoutInflater u;
    public MenuPresenter.Callback v;
    public int w;
    public int x;
    public MenuView y;
    public int z;

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    @Override
    public final int getId() {
        return this.z;
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }
}
