package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Tells whether the user granted this app notification access. */
public final class PinyinLookup {

    public static boolean hasNotificationAccess(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
