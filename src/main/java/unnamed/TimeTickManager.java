package unnamed;

import android.content.Context;

import com.midelor.util.TimeTickUtil;

/** Registers clock views for time and date changes with the shared receiver of TimeTickUtil. */
public final class TimeTickManager {
    private TimeTickManager() {
    }

    public static void register(Context context, DateTimeListener listener) {
        TimeTickUtil.register(context, listener);
    }

    /**
     * Pass the same listener that was given to register.
     */
    public static void unregister(DateTimeListener listener) {
        TimeTickUtil.unregister(listener);
    }
}
