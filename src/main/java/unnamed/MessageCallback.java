/*
 * Handles main-thread messages for the cleaner screen: a message with what 1 makes the install
 * list's adapter redraw once that adapter exists, and every message is reported as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.welrovan.sidebar.CleanerActivity;

/** Main-thread message handler; kind 0 refreshes the cleaner list once all app sizes are read (message 1). */
public final class MessageCallback implements Handler.Callback {
    private final int kind;
    private final Object target;

    public MessageCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every kind reaches the default branch, so the target is always cast to CleanerActivity.
        switch (this.kind) {
            default: {
                CleanerActivity activity = (CleanerActivity) this.target;
                if (msg.what == 1 && activity.mInstallAdapter != null) {
                    activity.mInstallAdapter.notifyDataSetChanged();
                }
                return true;
            }
        }
    }
}
