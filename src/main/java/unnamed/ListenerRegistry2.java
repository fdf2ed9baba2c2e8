package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Registry of network listeners (listeners, the type per network, the available networks and the
 * connectivity manager); kind 14 also serves as the stroke apply callback, which logs a failure.
 */
public class ListenerRegistry2 implements SaveCallback {
    public final int kind;
    /**
     * These are declared as Object, so users must cast them to ArrayList, HashMap or HashSet.
     */
    public final Object listeners = new ArrayList();
    public final Object networkTypes = new HashMap();
    public final Object networks = new HashSet();
    public Object connectivityManager;

    public ListenerRegistry2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Throwable throwable) {
        // Every kind logs its failure here with the kind in the message; success does nothing.
        Log.e("ListenerRegistry2", "apply failed (" + kind + ")", throwable);
    }
}
