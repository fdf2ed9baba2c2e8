package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Binds a view registered under a key to a callback message sent back through a handler; the
 * message is sent when the view is tapped.
 */
public class MessageViewBinder {
    public static final Map<String, View> VIEWS = new HashMap<>();
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final String viewKey;
    public Handler handler;
    public Message callbackMessage;
    public boolean shouldFinish;

    public MessageViewBinder(String viewKey, Handler handler) {
        this.viewKey = viewKey;
        this.handler = handler;
    }

    public void bindView(View view) {
        // Each tap sends a fresh copy made with Message.obtain, so callbackMessage itself is never
        // sent and stays reusable. With no message set, a tap does nothing.
        view.setOnClickListener(v -> {
            if (callbackMessage != null) {
                Message message = Message.obtain(callbackMessage);
                message.sendToTarget();
            }
        });
    }

    /** Unregisters the view and drops the handler. */
    public void finish() {
        // VIEWS is static and shared by all binders, so only this binder's key is removed.
        VIEWS.remove(viewKey);
        handler = null;
    }
}
