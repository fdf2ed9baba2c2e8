package unnamed;

import android.util.Log;

/** Stand-in for an ads SDK internal: where finished traces go; here, the log. */
public class TraceSink {
    public void send(Object trace) {
        Log.d("AdsTrace", String.valueOf(trace));
    }
}
