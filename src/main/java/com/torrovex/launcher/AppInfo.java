package com.torrovex.launcher;

import android.content.ComponentName;
import android.content.Intent;

/** An app of the drawer. */
public class AppInfo extends ItemInfoWithIcon {
    public ComponentName componentName;
    public Intent intent;
    /** The drawer section (first letter) the app is listed under. */
    public String sectionName;
    /** The gesture action this entry stands for in the gesture chooser. */
    public int gestureTag;

    /** The intent that starts the app from its launcher activity. */
    public static Intent makeLaunchIntent(ComponentName cn) {
        // NEW_TASK lets the intent start from a context that is not an activity.
        // RESET_TASK_IF_NEEDED brings an existing task back to its root, as a fresh launch would.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(cn)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public ComponentName getTargetComponent() {
        return componentName;
    }

    /** A desktop shortcut that starts this app. */
    public ShortcutInfo makeShortcut() {
        ShortcutInfo shortcut = new ShortcutInfo();
        shortcut.itemType = 0;
        shortcut.title = title;
        shortcut.user = user;
        // The shortcut shares this app's intent, component and icon objects rather than copies, so
        // changing one changes both.
        shortcut.intent = intent;
        shortcut.componentName = componentName;
        shortcut.iconBitmap = iconBitmap;
        shortcut.contentDescription = contentDescription;
        shortcut.usingLowResIcon = usingLowResIcon;
        return shortcut;
    }
}
