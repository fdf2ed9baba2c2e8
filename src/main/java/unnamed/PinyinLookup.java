package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Tells whether the user granted this app notification access. */
public final class PinyinLookup {

    /** The shared Chinese-to-pinyin tokenizer. */
    public static PinyinTokenizer getInstance() {
        return PinyinTokenizer.INSTANCE;
    }

    public static boolean hasNotificationAccess(Context context) {
        // True only if this package is among the enabled notification listeners. This is checked
        // afresh on each call.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
