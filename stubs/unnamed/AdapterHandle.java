package unnamed;

import android.content.Context;

import java.util.List;

/** Stand-in for an ads SDK internal: a mediation adapter that can be initialized. */
public interface AdapterHandle {
    void initialize(Context context, InitListener listener, List configs);
}
