/*
 * Callbacks that receive a Context on attach, detach and refresh.
 */
package unnamed;

import android.content.Context;

public interface ContextLifecycleCallbacks {
    void onAttach(Context context);
    void onDetach(Context context);
    void onRefresh(Context context);
}
