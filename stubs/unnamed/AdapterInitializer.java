package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.Executor;

/** Stand-in for an ads SDK internal: starts the mediation adapters and keeps their status. */
public class AdapterInitializer {
    /** Hears the start and failure of adapter initialization. */
    public interface StatusCallback {
        void onStart(String adapter);

        void onError(String reason);
    }

    /** Creates a mediation adapter by class name. */
    public interface AdapterFactory {
        AdapterHandle create(JSONObject config, String className) throws AdapterException;
    }

    /** Records errors. */
    public interface ErrorTracker {
        void record(Throwable error);
    }

    public final Context context;
    public final Executor scheduler;
    public final Executor callbackExecutor;
    public final Executor adapterExecutor;
    public final AdapterEventLog eventLog = new AdapterEventLog();
    public final TraceSink traceSink = new TraceSink();
    public final StatusCallback statusCallback;
    public final AdapterFactory adapterFactory;
    public final ErrorTracker errorTracker;
    public final HashMap<String, Object[]> statuses = new HashMap<>();

    public AdapterInitializer(Context context, Executor scheduler, Executor callbackExecutor, Executor adapterExecutor,
            StatusCallback statusCallback, AdapterFactory adapterFactory, ErrorTracker errorTracker) {
        this.context = context;
        this.scheduler = scheduler;
        this.callbackExecutor = callbackExecutor;
        this.adapterExecutor = adapterExecutor;
        this.statusCallback = statusCallback;
        this.adapterFactory = adapterFactory;
        this.errorTracker = errorTracker;
    }

    /** Keeps an adapter's state, latency and description. */
    public synchronized void setStatus(String adapter, int latency, String description, boolean ready) {
        statuses.put(adapter, new Object[]{ready, latency, description});
    }
}
