package unnamed;

import android.content.Context;

import com.torrovex.launcher.IconCache;

/** Background start-up work; kind 9 reads the theme and icon options into a new icon cache. */
public final class InitTask implements Runnable {
    private final int kind;
    private final Object target;
    private final Context context;

    public InitTask(int kind, Object target, Context context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    public void run() {
        // Other kinds do nothing. For 9 the target must be the IconCache being filled.
        if (kind == 9) {
            IconCache.initialize(context, (IconCache) target);
        }
    }
}
