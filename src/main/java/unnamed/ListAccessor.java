package unnamed;

import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** List helpers, and the registry of screens that receive events and picked images. */
public final class ListAccessor {
    /**
     * Weak keys let a screen be collected even if it never unregisters; every access is
     * synchronized on the map.
     */
    private static final Map<Object, RequestRegistry> receivers = new WeakHashMap<>();

    /** The element at index, or null when index is outside the list. */
    public static Object get(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static boolean isValid(Object value) {
        return value != null;
    }

    /**
     * A screen registers in onCreate; one that is an activity also gets the photo picker
     * (RequestRegistry.holders), whose picks go to the screen's onUrisResult.
     */
    public static void register(Object owner, RequestRegistry receiver) {
        synchronized (receivers) {
            receivers.put(owner, receiver);
        }
        // Only activities get the picker; registerForActivityResult must run before the activity
        // starts, which is why registering belongs in onCreate.
        if (owner instanceof ComponentActivity) {
            ImageTargetHolder holder = new ImageTargetHolder();
            holder.runner = ((ComponentActivity) owner).registerForActivityResult(
                    new ActivityResultContracts.PickMultipleVisualMedia(), receiver::onUrisResult);
            // Keyed by the same owner as the receiver, so unregister can drop both.
            RequestRegistry.holders.put(owner, holder);
        }
    }

    public static void unregister(Object owner) {
        synchronized (receivers) {
            receivers.remove(owner);
        }
        // The picker holder goes too, so a screen leaves no picker behind.
        RequestRegistry.holders.remove(owner);
    }

    /** Records an event a registered screen received; the screens take no action on it. */
    public static void dispatchEvent(RequestRegistry receiver, BusEvent event) {
        Log.d("ListAccessor", receiver + " received " + event);
    }
}
