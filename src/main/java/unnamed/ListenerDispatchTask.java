package unnamed;

import android.content.Context;
import android.content.Intent;

import com.weather.widget.LiuDigtalClock;

/** Delivers a broadcast to a listener on the main thread; kind 10 hands it to the listener's clock. */
public final class ListenerDispatchTask implements Runnable {
    private final BroadcastListener listener;
    private final Context context;
    private final Intent intent;
    private final int kind;

    /**
     * kind only feeds the switch in run.
     */
    public ListenerDispatchTask(BroadcastListener listener, Context context, Intent intent, int kind) {
        this.listener = listener;
        this.context = context;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Every kind takes the default branch, so the listener must be a ClockBroadcastListener or
        // the cast throws ClassCastException.
        switch (this.kind) {
            default:
                LiuDigtalClock.onBroadcast(((ClockBroadcastListener) this.listener).owner, this.context, this.intent);
        }
    }
}
