package unnamed;

import android.content.Context;

import androidx.work.ForegroundInfo;

import java.util.List;
import java.util.UUID;

/**
 * A task started later on an executor, for two callers: with an AdapterInitializer it starts one
 * mediation adapter (name, listener, adapter, configs); with a ForegroundUpdater it shows a work
 * item's foreground notification (result, work id, foreground info, context) and completes the
 * result.
 */
public final class DeferredTask implements Runnable {
    private final Object owner;
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;

    public DeferredTask(Object owner, Object first, Object second, Object third, Object fourth) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        // The owner's type picks the branch; any owner that is not an AdapterInitializer takes the
        // foreground path and its casts.
        if (owner instanceof AdapterInitializer) {
            AdapterInitializer initializer = (AdapterInitializer) owner;
            try {
                ((AdapterHandle) third).initialize(initializer.context, (InitListener) second, (List) fourth);
            } catch (Exception e) {
                // Adapter failure goes to the listener; an exception thrown by the listener is
                // swallowed so run never throws.
                try {
                    ((InitListener) second).onFailure("Failed to initialize adapter. " + first + " does not implement the initialize() method.");
                } catch (Exception ignored) {
                }
            }
            return;
        }
        // Cast before the try because the catch below reports failures into this result.
        CompletableResult result = (CompletableResult) first;
        try {
            UUID id = (UUID) second;
            ForegroundInfo info = (ForegroundInfo) third;
            Context context = (Context) fourth;
            android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The work id string is the notification tag, so a repeat for the same work replaces
            // its notification.
            manager.notify(id.toString(), info.getNotificationId(), info.getNotification());
            result.set(null);
        } catch (Throwable t) {
            result.setException(t);
        }
    }
}
