package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Queues the alarm command intents of the work scheduler and processes them one at a time on a
 * background thread, holding a wake lock for each.
 */
public class AlarmCommandDispatcher {
    public static final String TAG = "SystemAlarmDispatcher";
    public final Context context;
    public final CommandHandler commandHandler;
    public final ArrayList intents = new ArrayList();
    public Intent currentIntent;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AlarmCommandDispatcher(Context context, CommandHandler commandHandler) {
        // Keeps the application context, so the dispatcher holds no activity or service.
        this.context = context.getApplicationContext();
        this.commandHandler = commandHandler;
    }

    public void postOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /** Drops the finished command and starts the next one, if any. */
    public void onCommandDone() {
        // Locked on the queue, so removing the finished intent and checking for more see one
        // consistent list.
        synchronized (intents) {
            if (currentIntent != null) {
                intents.remove(currentIntent);
                currentIntent = null;
            }
            if (intents.isEmpty()) {
                return;
            }
        }
        // Started after the lock is released, so the new thread can take the queue lock without
        // waiting on this one.
        new Thread(new DispatchRunnable4(-1, this)).start();
    }
}
