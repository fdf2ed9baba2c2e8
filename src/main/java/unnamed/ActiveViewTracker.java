/*
 * Mirrors ad state updates into one shared ActiveViewState and, while active is set, turns that
 * state into JSON and queues it on the executor. onStateUpdated records visibility, a monotonic
 * timestamp and the event, then calls notifyActiveView. notifyActiveView builds the JSON every
 * time but only queues a SwitchRunnable when a web view is attached.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.ads.internal.util.zze;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveViewTracker implements AdStateListener {
    public final Clock clock;
    public final Executor executor;
    public final JsonBuilder jsonBuilder;
    public WebViewBridge webView;
    public boolean active = false;
    public boolean suppressed = false;
    public final ActiveViewState state = new ActiveViewState();

    public ActiveViewTracker(Executor executor, JsonBuilder jsonBuilder, Clock clock) {
        this.executor = executor;
        this.jsonBuilder = jsonBuilder;
        this.clock = clock;
    }

    public final void notifyActiveView() {
        try {
            JSONObject json = this.jsonBuilder.build(this.state);
            if (this.webView != null) {
                // Serialization happens before the null check, so a JSONException is logged even
                // when no web view is attached.
                this.executor.execute(new SwitchRunnable(26, this, json));
            }
        } catch (JSONException e) {
            zze.zzb("Failed to call video active view js", e);
        }
    }

    @Override // unnamed.AdStateListener
    public final void onStateUpdated(AdStateEvent adStateEvent) {
        ActiveViewState state = this.state;
        // When suppressed is set, the recorded visibility is forced to false whatever the event
        // reports.
        state.visible = this.suppressed ? false : adStateEvent.visible;
        ((ClockSource) this.clock).getClass();
        // elapsedRealtime counts from boot and is monotonic, so wall-clock changes don't affect
        // these timestamps.
        state.timestamp = SystemClock.elapsedRealtime();
        state.event = adStateEvent;
        if (this.active) {
            notifyActiveView();
        }
    }
}
