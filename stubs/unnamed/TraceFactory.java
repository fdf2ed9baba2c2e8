package unnamed;

import android.content.Context;

/** Stand-in for an ads SDK internal: creates traces. */
public final class TraceFactory {
    private TraceFactory() {
    }

    public static TraceSpan create(Context context, int type) {
        return new TraceSpan(type);
    }
}
