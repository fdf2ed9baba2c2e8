package com.iconlib.edit.studio.bean;

/** Settings of an edited icon pack that apply to every icon. */
public class Global {
    /** Whether each icon gets its decorations in a random order. */
    private boolean shuffle_decoration;

    public boolean getShuffle_decoration() {
        return shuffle_decoration;
    }

    /**
     * Off by default, so decorations keep their list order unless this is set.
     */
    public void setShuffle_decoration(boolean shuffle) {
        shuffle_decoration = shuffle;
    }
}
