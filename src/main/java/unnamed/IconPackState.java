package unnamed;

import android.content.Context;

/** The pack being edited in the icon editor: its title and the icon pack package it draws from ("" for none). */
public final class IconPackState {
    public String title;
    /**
     * Starts as "" rather than null, so it reads as no icon pack until set.
     */
    public String iconPack = "";

    public IconPackState(Context context) {
    }

    /** Nothing in the code tells what more the state prepares once title and icon pack are set. */
    public void initialize(Context context) {
    }
}
