package unnamed;

import android.view.View;

/** One mask cell of the icon mask page: the page it belongs to and the cell's view. */
public class IconMaskHolder {
    public IconMaskFragment fragment;
    /**
     * The mask's cell, which carries the mask name as its content description.
     */
    public View host;
}
