package com.torrovex.launcher.shortcuts;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;

import com.torrovex.launcher.util.ComponentKey;

/** A deep shortcut of a package and user, identified by its id. */
public class ShortcutKey extends ComponentKey {

    public ShortcutKey(String packageName, UserHandle user, String id) {
        // A shortcut's id stands where an activity's class name would.
        super(new ComponentName(packageName, id), user);
    }

    public String getId() {
        // The id is read from the class-name slot that the constructor filled.
        return componentName.getClassName();
    }

    /** The key of the shortcut that a desktop item's intent starts. */
    public static ShortcutKey fromIntent(Intent intent, UserHandle user) {
        // An intent with no package or no id makes the ComponentName constructor throw.
        String shortcutId = intent.getStringExtra(ShortcutInfoCompat.EXTRA_SHORTCUT_ID);
        return new ShortcutKey(intent.getPackage(), user, shortcutId);
    }
}
