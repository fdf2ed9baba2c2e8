package unnamed;

import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the alarm commands (intents) of the work scheduler one after another; when none remain and
 * no work is pending it tells the service that all commands completed.
 */
public class CommandService {
    public static final String TAG = "SystemAlarmDispatcher";

    public final List commands = new ArrayList();
    public Intent currentCommand;
    /** Holds the work source (a ThemedAttributes whose source is a ThemeSource). */
    public Object themed;
    public BusyState stateMachine;
    public SystemAlarmService service;
    private final CommandHandler handler;

    public CommandService(CommandHandler handler) {
        this.handler = handler;
    }

    /** Hands the buffered debug lines to the log. */
    public void flush() {
        DebugLog.getInstance().flush();
    }

    /** Takes the first queued command as the current one and runs it. */
    public void processQueue() {
        // Locked on the list, so only one command becomes current, and one already running blocks
        // the next.
        synchronized (commands) {
            if (currentCommand != null || commands.isEmpty()) {
                return;
            }
            // The command stays in the queue while it runs.
            currentCommand = (Intent) commands.get(0);
        }
        // Run outside the lock, so other threads can queue commands meanwhile.
        handler.onCommand(currentCommand, this);
    }

    /** Runs one command; calls back with TaskRunnable kind 23 when done. */
    public interface CommandHandler {
        void onCommand(Intent command, CommandService service);
    }
}
