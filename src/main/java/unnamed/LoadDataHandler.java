package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler of a background load thread: each app item posted to it by the cleaner screen is
 * followed by a refresh of the screen's list on the main thread (TaskRunnable kind 4).
 */
public class LoadDataHandler extends Handler {
    public final Object owner;
    public final int kind;
    /**
     * The refresh is always posted to the main looper, whichever looper this handler runs on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LoadDataHandler(Object owner, Looper looper) {
        // This constructor handles messages on the given, background looper; kind is 0.
        super(looper);
        this.owner = owner;
        this.kind = 0;
    }

    public LoadDataHandler(int kind, Object owner) {
        // The kind constructor handles messages on the main looper.
        super(Looper.getMainLooper());
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with a null obj are dropped. Each other message posts its own refresh, so n
        // items give n refreshes.
        if (msg.obj != null) {
            mainHandler.post(new TaskRunnable(4, this));
        }
    }
}
