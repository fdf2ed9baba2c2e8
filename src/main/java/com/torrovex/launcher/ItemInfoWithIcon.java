package com.torrovex.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

/** An item that shows an icon and a label: an app of the drawer or an icon of the desktop. */
public class ItemInfoWithIcon extends ItemInfo {
    public Bitmap iconBitmap;
    /** Whether iconBitmap is the low-resolution icon, to be reloaded when shown at full size. */
    public boolean usingLowResIcon;
    public CharSequence contentDescription;
    /** The label's first letter (or the whole label when it starts with a Latin letter), for sorting. */
    public String compareStr;

    /** The intent the item starts; none by default. */
    public Intent getIntent() {
        // Items that start something override this; getTargetComponent reads the component from
        // whatever it returns.
        return null;
    }

    /** The component of the item's intent, or null. */
    public ComponentName getTargetComponent() {
        Intent intent = getIntent();
        // An intent without an explicit component also gives null, as does the default null
        // intent.
        return intent == null ? null : intent.getComponent();
    }
}
