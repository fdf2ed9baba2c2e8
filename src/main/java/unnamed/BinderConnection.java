package unnamed;

import android.util.Log;

import java.util.ArrayList;

/** A bound remote service connection: its log tag, logger and the calls waiting for the binder. */
public class BinderConnection {
    public final ServiceLogger logger;
    public final String serviceTag;
    /**
     * Raw list of calls waiting for the binder; any element type is accepted.
     */
    public final ArrayList pendingCalls = new ArrayList();

    public BinderConnection(String serviceTag) {
        this.serviceTag = serviceTag;
        this.logger = new ServiceLogger(serviceTag);
    }

    /** Formats and logs service messages under one tag. */
    public static final class ServiceLogger {
        private final String tag;

        public ServiceLogger(String tag) {
            this.tag = tag;
        }

        public void info(String format, Object[] args) {
            // Uses the default locale; args that do not match the format throw
            // IllegalFormatException.
            Log.i(tag, String.format(format, args));
        }
    }
}
