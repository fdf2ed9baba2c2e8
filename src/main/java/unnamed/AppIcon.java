/*
 * Holds an app's label, bitmap, package, user, launch intent and component; equality is by
 * component and user, so the same activity under two profiles stays distinct.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import java.util.Objects;

/** An app in the icon editor's list: label, icon and how to start it; one per activity and user. */
public final class AppIcon {
    public final String label;
    public final Bitmap bitmap;
    public final String packageName;
    public final UserHandle user;
    public final Intent intent;
    public final ComponentName componentName;
    /**
     * The only mutable field, and it takes no part in equals or hashCode.
     */
    public Drawable drawable;

    public AppIcon(String label, Bitmap bitmap, String packageName, UserHandle user, Intent intent, ComponentName componentName) {
        this.label = label;
        this.bitmap = bitmap;
        this.packageName = packageName;
        this.user = user;
        this.intent = intent;
        this.componentName = componentName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppIcon && componentName.equals(((AppIcon) other).componentName)
                && Objects.equals(user, ((AppIcon) other).user);
    }

    /**
     * Hashing the component alone is consistent with equals: equal icons share a component, while
     * entries that differ only by user just collide.
     */
    @Override
    public int hashCode() {
        return componentName.hashCode();
    }
}
