package unnamed;

import android.view.Window;

/** Holds the window callback that menu items go to. */
public class MenuHost {
    /**
     * Null until assigned.
     */
    public Window.Callback callback;
}
