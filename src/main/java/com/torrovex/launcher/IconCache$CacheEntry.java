package com.torrovex.launcher;

import android.graphics.Bitmap;

/** An icon cache entry: a component's icon, label and colours. */
public class IconCache$CacheEntry {
    public Bitmap icon;
    /**
     * Title and description start empty, not null, so an entry without a label still yields text.
     */
    public CharSequence title = "";
    public CharSequence contentDescription = "";
    public boolean isLowResIcon;
    /** The monochrome layer of the icon, used by the themed-icon styles. */
    public Bitmap mono;
    /** Whether mono is the app's own monochrome layer rather than one made from its foreground. */
    public boolean realMono;
    /** The icon's dominant colour. */
    public int iconColor;
}
