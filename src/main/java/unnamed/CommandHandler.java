package unnamed;

import android.content.Intent;

/** Handles one alarm command intent of the work scheduler. */
public interface CommandHandler {
    void handleIntent(int startId, AlarmCommandDispatcher dispatcher, Intent intent);
}
